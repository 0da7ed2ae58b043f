/*
 * Decodes a LocationRequest from a safe-parcel stream. Each field is read by id into a local
 * preset to a default, and unknown ids are skipped rather than failing. The end check runs before
 * the nine values are passed to the constructor in order.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // These defaults hold for any absent field. Expiry Long.MAX_VALUE and update count
        // Integer.MAX_VALUE stand as upper bounds, and displacement and wait time are zero. For
        // example, a parcel holding only field 2 set to 5000 gives interval 5000 with
        // fastestInterval still 600000 and priority still 102.
        boolean explicitFastestInterval = false;
        boolean waitForAccurateLocation = false;
        long interval = 3600000L;
        long fastestInterval = 600000L;
        long expireAt = Long.MAX_VALUE;
        long maxWaitTime = 0;
        int numUpdates = Integer.MAX_VALUE;
        int priority = 102;
        float smallestDisplacement = 0.0f;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The id map is 1 priority, 2 interval, 3 fastestInterval, 4 the explicit-fastest
            // flag, 5 expiry, 6 update count, 7 displacement, 8 max wait, 9 wait-for-accuracy. A
            // repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {

                case 1:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    interval = SafeParcelReader.readLong(parcel, header);
                    break;

                case 3:
                    fastestInterval = SafeParcelReader.readLong(parcel, header);
                    break;

                case 4:
                    explicitFastestInterval = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 5:
                    expireAt = SafeParcelReader.readLong(parcel, header);
                    break;

                case 6:
                    numUpdates = SafeParcelReader.readInt(parcel, header);
                    break;

                case 7:
                    smallestDisplacement = SafeParcelReader.readFloat(parcel, header);
                    break;

                case 8:
                    maxWaitTime = SafeParcelReader.readLong(parcel, header);
                    break;

                case 9:
                    waitForAccurateLocation = SafeParcelReader.readBoolean(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop ended before or after the offset declared by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Argument order must match the constructor's parameter order. Several arguments share the
        // long type, so swapping them would still compile.
        return new LocationRequest(
                priority,
                interval,
                fastestInterval,
                explicitFastestInterval,
                expireAt,
                numUpdates,
                smallestDisplacement,
                maxWaitTime,
                waitForAccurateLocation
        );
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }
}
