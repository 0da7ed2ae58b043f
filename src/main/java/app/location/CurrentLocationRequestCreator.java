/*
 * Rebuilds a CurrentLocationRequest from a safe-parcel encoded Parcel. createFromParcel reads the
 * object header to find where the payload ends, then walks each tagged field by its id. Defaults
 * are kept for any id that never appears, and unknown ids are skipped, so a writer that adds extra
 * fields still decodes. The six values then go to the CurrentLocationRequest constructor, and
 * newArray lets the Parcelable framework allocate typed arrays.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.CurrentLocationRequest;

public final class CurrentLocationRequestCreator implements Parcelable.Creator {
    public CurrentLocationRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position where this object's payload stops; the loop below must not read
        // past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Long.MAX_VALUE is kept when field 1 is absent, so a missing duration becomes the maximum
        // value rather than zero.
        long durationMillis = 9223372036854775807L;
        long maxUpdateAgeMillis = 9223372036854775807L;
        int granularity = 0;
        // Used only when field 3 is missing from the parcel.
        int priority = 102;
        boolean bypass = false;
        // An empty WorkSource is the default, so an absent field 6 gives an empty WorkSource
        // rather than null.
        WorkSource workSource = new WorkSource();

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    durationMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    granularity = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    maxUpdateAgeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    bypass = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Fails if the loop stopped anywhere other than end, for example when a field's declared
        // size overruns the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order is not field-id order: granularity (id 2) and priority (id 3) come before
        // maxUpdateAgeMillis (id 4), which is passed after them although durationMillis (id 1)
        // leads.
        return new CurrentLocationRequest(durationMillis, granularity, priority, maxUpdateAgeMillis, bypass, workSource);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CurrentLocationRequest[size];
    }
}
