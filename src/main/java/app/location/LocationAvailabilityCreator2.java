/*
 * Rebuilds a LocationAvailability from a safe-parcel Parcel. It reads tagged fields up to the
 * object's end and keeps defaults for any missing ones. Ids 1 to 6 hold two status ints, a
 * realtime long, a fix int, a typed array of zzbv entries and an availability flag, and other ids
 * are skipped. The six values then go to the constructor.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzbv;

public final class LocationAvailabilityCreator2 implements Parcelable.Creator {
    public LocationAvailabilityCreator2() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long elapsedRealtimeNs = 0L;
        // Defaults for absent fields are 1000 for fix and 1 for both statuses, not zero.
        int fix = 1000;
        int cellStatus = 1;
        int wifiStatus = 1;
        boolean isLocationAvailable = false;
        // Stays null unless field 5 is present, so a null array can reach the constructor.
        zzbv[] statuses = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    cellStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    wifiStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    elapsedRealtimeNs = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    fix = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    statuses = SafeParcelReader.createTypedArray(parcel, header, zzbv.CREATOR);
                    break;
                case 6:
                    isLocationAvailable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes fix (id 4) first, then ids 1, 2, 3, 5 and 6; because three of
        // these are plain ints, reordering them would silently swap values rather than fail.
        return new LocationAvailability(fix, cellStatus, wifiStatus, elapsedRealtimeNs, statuses, isLocationAvailable);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
