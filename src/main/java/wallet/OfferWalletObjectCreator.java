/*
 * Rebuilds an OfferWalletObject from a SafeParcel-layout parcel. It reads a version code, two
 * strings and a nested CommonWalletObject through that type's own creator. The loop stops at the
 * end offset from the object header, and the last step passes the values to the constructor in id
 * order.
 */
package wallet;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class OfferWalletObjectCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel in) {
        final int end = SafeParcelReader.validateObjectHeader(in);
        String id = null;
        String redemptionCode = null;
        CommonWalletObject walletObject = null;
        int versionCode = 0;

        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // With no field 1 in the parcel, versionCode stays 0 and is passed on as is.
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    id = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    redemptionCode = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    // Hands the nested object's bytes to CommonWalletObject.CREATOR, which
                    // consumes its own header and body before the loop continues.
                    walletObject = SafeParcelReader.createParcelable(in, header, CommonWalletObject.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        // The end check must come after the loop and before construction, so a malformed parcel
        // fails rather than yielding a half-filled object.
        SafeParcelReader.ensureAtEnd(in, end);
        return new OfferWalletObject(versionCode, id, redemptionCode, walletObject);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OfferWalletObject[size];
    }
}
