/*
 * Reads the six boolean flags of a LocationSettingsStates from a safe parcel, pairing a usable
 * flag with a present flag for GPS, network location and BLE. The loop assigns values by field id
 * and skips unknown ids, and the end check precedes construction.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Every flag defaults to false, so a parcel with no fields yields a state in which all six
        // are false.
        boolean gpsUsable = false;
        boolean networkLocationUsable = false;
        boolean bleUsable = false;
        boolean gpsPresent = false;
        boolean networkLocationPresent = false;
        boolean blePresent = false;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);

            // Ids 1 to 3 are the usable flags and ids 4 to 6 the present flags, each in GPS,
            // network, BLE order. For example, a parcel holding only field 4 set to true gives
            // gpsPresent true and gpsUsable false.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    gpsUsable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    networkLocationUsable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    bleUsable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    gpsPresent = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    networkLocationPresent = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    blePresent = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if the reads did not end exactly at the offset declared by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Constructor arguments follow the field ids, the usable triple first and then the present
        // triple. All six are booleans, so a misordered argument would still compile.
        return new LocationSettingsStates(
                gpsUsable, networkLocationUsable, bleUsable,
                gpsPresent, networkLocationPresent, blePresent
        );
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationSettingsStates[i];
    }
}
