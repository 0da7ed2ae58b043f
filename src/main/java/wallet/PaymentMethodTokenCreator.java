/*
 * Rebuilds a PaymentMethodToken from an int type and a string read out of a SafeParcel-layout
 * parcel. The loop is bounded by the header's end offset.
 */
package wallet;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.PaymentMethodToken;

public final class PaymentMethodTokenCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel in) {
        final int end = SafeParcelReader.validateObjectHeader(in);
        int type = 0;
        String token = null;

        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(header)) {
                // Ids start at 2; a field tagged 1 is skipped, and a parcel without field 2 leaves
                // type at 0.
                case 2:
                    type = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    token = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(in, end);
        // If field 3 is missing, the token string is passed as null.
        return new PaymentMethodToken(type, token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentMethodToken[size];
    }
}
