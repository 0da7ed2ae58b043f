/*
 * Rebuilds a FullWallet from a parcel in the SafeParcel layout. createFromParcel reads the object
 * header for the end offset, then walks tagged fields up to it. Each recognized id fills one
 * local, some through nested creators, and unknown ids are skipped by their encoded size. After
 * the end check, all eleven locals go to the constructor in id order, and any field not present
 * stays null.
 */
package wallet;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.zza;
import com.google.android.gms.wallet.zzaj;

public final class FullWalletCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(android.os.Parcel in) {
        final int end = SafeParcelReader.validateObjectHeader(in);
        String gwt = null;
        String transactionId = null;
        zzaj OPs = null;
        String pd = null;
        zza p = null;
        zza bp = null;
        String[] bci = null;
        UserAddress buyerBillingAddress = null;
        UserAddress buyerShippingAddress = null;
        InstrumentInfo[] ii = null;
        PaymentMethodToken netpt = null;


        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(header)) {
                // Ids here start at 2; a field tagged 1 falls to the default branch and is
                // skipped.
                case 2:
                    gwt = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    transactionId = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    OPs = SafeParcelReader.createParcelable(in, header, zzaj.CREATOR);
                    break;
                case 5:
                    pd = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    // Fields 6 and 7 are read with the same creator into the same type. Only the
                    // field id decides whether the value lands in p or bp, so swapping the two
                    // case labels would silently swap the values.
                    p = SafeParcelReader.createParcelable(in, header, zza.CREATOR);
                    break;
                case 7:
                    bp = SafeParcelReader.createParcelable(in, header, zza.CREATOR);
                    break;
                case 8:
                    bci = SafeParcelReader.createStringArray(in, header);
                    break;
                case 9:
                    // Fields 9 and 10 are both UserAddress values, so the id alone separates the
                    // billing address from the shipping address.
                    buyerBillingAddress = SafeParcelReader.createParcelable(in, header, UserAddress.CREATOR);
                    break;
                case 10:
                    buyerShippingAddress = SafeParcelReader.createParcelable(in, header, UserAddress.CREATOR);
                    break;
                case 11:
                    // Field 11 is read as a typed array through the InstrumentInfo creator rather
                    // than as a single parcelable.
                    ii = SafeParcelReader.createTypedArray(in, header, InstrumentInfo.CREATOR);
                    break;
                case 12:
                    netpt = SafeParcelReader.createParcelable(in, header, PaymentMethodToken.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }

        }
        // Runs after the loop so that a field whose size runs past the header's end offset makes
        // the read fail instead of returning a partial object.
        SafeParcelReader.ensureAtEnd(in, end);
        return new FullWallet(gwt, transactionId, OPs,
                pd, p,
                bp, bci, buyerBillingAddress, buyerShippingAddress,
                ii, netpt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FullWallet[size];
    }
}
