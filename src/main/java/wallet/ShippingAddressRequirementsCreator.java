/*
 * Rebuilds a ShippingAddressRequirements from a SafeParcel-layout parcel, reading a single string
 * list. Other field ids are skipped up to the end offset from the object header.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.ShippingAddressRequirements;

import java.util.ArrayList;

public final class ShippingAddressRequirementsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        final int end = SafeParcelReader.validateObjectHeader(in);
        ArrayList<String> values = null;

        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // If the parcel carries no field 1, values stays null and the object is built
                    // with a null list. A repeated field 1 replaces the earlier list.
                    values = SafeParcelReader.createStringList(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        // Ensures the loop stopped exactly at the end offset before the object is built.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ShippingAddressRequirements(values);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShippingAddressRequirements[size];
    }
}
