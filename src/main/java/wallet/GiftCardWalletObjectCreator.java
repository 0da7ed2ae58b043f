/*
 * Reads a gift card wallet object from a SafeParcel-formatted parcel. It validates the object
 * header to learn where the object ends, reads tagged fields until that position, and builds the
 * object from whichever fields were present. newArray supplies typed arrays to the Parcelable
 * machinery.
 */
package wallet;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

/**
 * Rebuilds a GiftCardWalletObject from fields 2 to 9, as its writeToParcel writes them.
 */
public final class GiftCardWalletObjectCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel in) {
        final int end = SafeParcelReader.validateObjectHeader(in);
        CommonWalletObject walletObject = null;
        // Fields absent from the parcel stay null and both longs stay 0, so a parcel that omits
        // some fields still yields an object.
        String cardNumber = null, pin = null, legacyNumber = null, currencyCode = null, redemptionCode = null;
        long initialBalance = 0, expiryTime = 0;
        // Each field has its own header holding its id and size, so fields may arrive in any
        // order.
        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: walletObject = SafeParcelReader.createParcelable(in, header, CommonWalletObject.CREATOR); break;
                case 3: cardNumber = SafeParcelReader.createString(in, header); break;
                case 4: pin = SafeParcelReader.createString(in, header); break;
                case 5: legacyNumber = SafeParcelReader.createString(in, header); break;
                case 6: initialBalance = SafeParcelReader.readLong(in, header); break;
                case 7: currencyCode = SafeParcelReader.createString(in, header); break;
                case 8: expiryTime = SafeParcelReader.readLong(in, header); break;
                case 9: redemptionCode = SafeParcelReader.createString(in, header); break;
                // Unknown ids are skipped by their recorded size, which keeps the position aligned
                // for the next header.
                default: SafeParcelReader.skipUnknownField(in, header); break;
            }
        }
        // Throws if reading did not stop exactly at the end that the header announced.
        SafeParcelReader.ensureAtEnd(in, end);
        return new GiftCardWalletObject(walletObject, cardNumber, pin, legacyNumber, initialBalance, currencyCode, expiryTime, redemptionCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GiftCardWalletObject[size];
    }
}
