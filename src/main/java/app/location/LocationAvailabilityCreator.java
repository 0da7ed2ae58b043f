/*
 * Rebuilds a zzbv from a safe-parcel stream. The reader validates the object header to find the
 * end offset, then reads tagged fields until that offset, keeping defaults for any field that is
 * absent.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbv;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults are 1 for both ints and -1 for both longs. For example, a parcel holding only
        // field 1 with value 0 yields zzbv(0, 1, -1, -1).
        int firstInt = 1;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int secondInt = 1;
        long firstLong = -1;
        long secondLong = -1;
        // Field ids 1 and 2 hold ints, 3 and 4 hold longs; unknown fields are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset taken from the header, so a
        // malformed length fails instead of leaving the parcel misaligned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbv(firstInt, secondInt, firstLong, secondLong);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbv[size];
    }
}
