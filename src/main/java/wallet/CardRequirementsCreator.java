/*
 * Rebuilds a CardRequirements from a parcel in the SafeParcel layout, for Android to call when it
 * unparcels one object or an array. createFromParcel reads the object header to learn where the
 * object ends. It then loops over tagged fields up to that position and keeps each recognized
 * value in a local. Only after the loop does it pass all four locals to the constructor.
 */
package wallet;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.CardRequirements;

import java.util.ArrayList;

public final class CardRequirementsCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        boolean isBillingAddressRequired = false;
        int format = 0;
        // Unlike the other locals this defaults to true, so a parcel with no field 2 still allows
        // prepaid cards. For example, a parcel holding only field 1 yields the list read from it,
        // prepaid true, billing false and format 0.
        boolean allowPrepaidCards = true;
        ArrayList<Integer> cardNetworks = null;
        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);
            // Fields may arrive in any order, and a repeated id simply overwrites the earlier
            // value, so the last one wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    cardNetworks = SafeParcelReader.createIntegerList(in, header);
                    break;
                case 2:
                    allowPrepaidCards = SafeParcelReader.readBoolean(in, header);
                    break;
                case 3:
                    isBillingAddressRequired = SafeParcelReader.readBoolean(in, header);
                    break;
                case 4:
                    format = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new CardRequirements(cardNetworks, allowPrepaidCards,
                isBillingAddressRequired, format);
    }

    /**
     * Returns a CardRequirements array with every element null, so array reads get the concrete
     * element type.
     */
    @Override
    public final Object[] newArray(int size) {
        return new CardRequirements[size];
    }
}
