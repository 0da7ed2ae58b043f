/*
 * Rebuilds a CreditCardExpirationDate from a SafeParcel-layout parcel. It reads two int fields
 * until the end offset given by the object header, then builds the object.
 */
package wallet;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.CreditCardExpirationDate;

public final class CreditCardExpirationDateCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel in) {
        final int end = SafeParcelReader.validateObjectHeader(in);
        int year = 0;
        int month = 0;

        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    month = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    year = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(in, end);
        // Field 1 is the month and field 2 the year, and the constructor takes month first even
        // though the locals are declared year first. A field missing from the parcel leaves 0.
        return new CreditCardExpirationDate(month, year);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CreditCardExpirationDate[size];
    }
}
