/*
 * Rebuilds a PaymentMethodTokenizationParameters from an int type and a Bundle of parameters in a
 * SafeParcel-layout parcel. Values are read in a loop bounded by the header's end offset, checked
 * with ensureAtEnd, then passed to the constructor.
 */
package wallet;

import android.os.Bundle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;

public final class PaymentMethodTokenizationParametersCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel in) {
        final int end = SafeParcelReader.validateObjectHeader(in);
        int type = 0;
        Bundle parameters = null;

        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(header)) {
                // No case exists for id 1, so such a field is skipped. If field 2 is missing, type
                // stays 0.
                case 2:
                    type = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    // Field 3 is read as a Bundle with createBundle, the same reader
                    // PaymentDataCreator uses for its Bundles.
                    parameters = SafeParcelReader.createBundle(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(in, end);
        // A parcel without field 3 gives a null parameters Bundle, not an empty one.
        return new PaymentMethodTokenizationParameters(type, parameters);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentMethodTokenizationParameters[size];
    }
}
