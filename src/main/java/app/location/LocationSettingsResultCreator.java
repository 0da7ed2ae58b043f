/*
 * Reads a LocationSettingsResult from a safe parcel. It collects a Status at field 1 and a
 * LocationSettingsStates at field 2, each through its own CREATOR, skips any other field, and
 * verifies the end offset before construction.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Both stay null when their field is missing, and the result is built with those nulls.
        Status status = null;
        LocationSettingsStates locationSettingsStates = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // A repeated id replaces the earlier nested object with the later one.
                case 1:
                    status = SafeParcelReader.createParcelable(
                            parcel, header, Status.CREATOR);
                    break;
                case 2:
                    locationSettingsStates = SafeParcelReader.createParcelable(
                            parcel, header, LocationSettingsStates.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if the nested reads left the position anywhere other than the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new LocationSettingsResult(status, locationSettingsStates);
    }

    /**
     * Returns a typed array, so array reads produce LocationSettingsResult elements.
     */
    @Override
    public final Object[] newArray(int i) {
        return new LocationSettingsResult[i];
    }
}
