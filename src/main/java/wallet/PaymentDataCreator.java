/*
 * Rebuilds a PaymentData from a SafeParcel-layout parcel. It reads three strings, two Bundles and
 * three nested parcelables, each through its own creator. The header's end offset bounds the loop,
 * unknown ids are skipped, and the values go to the constructor only after the end check.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentMethodToken;

public final class PaymentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        final int end = SafeParcelReader.validateObjectHeader(in);
        String text = null;
        CardInfo cardInfo = null;
        UserAddress address = null;
        PaymentMethodToken token = null;
        String text2 = null;
        Bundle bundle = null;
        String text3 = null;
        Bundle bundle2 = null;

        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(header)) {
                // Ids 1 through 8 map in order to the eight constructor arguments, so renumbering
                // a case without moving the argument would put the value in the wrong slot.
                case 1:
                    text = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    cardInfo = SafeParcelReader.createParcelable(in, header, CardInfo.CREATOR);
                    break;
                case 3:
                    address = SafeParcelReader.createParcelable(in, header, UserAddress.CREATOR);
                    break;
                case 4:
                    token = SafeParcelReader.createParcelable(in, header, PaymentMethodToken.CREATOR);
                    break;
                case 5:
                    text2 = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    // Fields 6 and 8 are both Bundles and fields 1, 5 and 7 are all strings. Only
                    // the case label tells them apart, so a swapped label changes the meaning
                    // without any type error.
                    bundle = SafeParcelReader.createBundle(in, header);
                    break;
                case 7:
                    text3 = SafeParcelReader.createString(in, header);
                    break;
                case 8:
                    bundle2 = SafeParcelReader.createBundle(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(in, end);
        // Any of the eight fields the parcel does not carry is passed as null.
        return new PaymentData(text, cardInfo, address, token, text2, bundle, text3, bundle2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentData[size];
    }
}
