/*
 * Rebuilds a UserAddressRequest from a Parcel in SafeParcel format. It walks the fields up to the
 * object's end offset, keeps field 2 as a list of CountrySpecification and skips every other
 * field.
 */
package address.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;

import java.util.ArrayList;

public final class UserAddressRequestCreator implements Parcelable.Creator<UserAddressRequest> {
    @Override
    public final UserAddressRequest createFromParcel(Parcel parcel) {
        // Stays null when field 2 is absent, so the request is then built with a null list.
        ArrayList list = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If field 2 appears more than once, each later read replaces the earlier list.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                list = SafeParcelReader.createTypedList(parcel, header, CountrySpecification.CREATOR);
            }
        }
        // Fails with a parse exception unless the read position lands exactly on the recorded end
        // offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserAddressRequest(list);
    }

    @Override
    public final UserAddressRequest[] newArray(int size) {
        return new UserAddressRequest[size];
    }
}
