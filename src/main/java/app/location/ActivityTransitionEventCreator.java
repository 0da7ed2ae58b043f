/*
 * Rebuilds an ActivityTransitionEvent from a SafeParcel-encoded Parcel. Fields tagged 1, 2 and 3
 * hold the activity type, transition type and elapsed realtime nanos, in any order. Other tags are
 * skipped, and a field that is absent stays 0.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;

public final class ActivityTransitionEventCreator implements Parcelable.Creator<ActivityTransitionEvent> {

    @Override
    public final ActivityTransitionEvent createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops. The loop reads headers until
        // it reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int activityType = 0;
        int transitionType = 0;
        long elapsedRealtimeNanos = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Unknown field ids are skipped instead of rejected, so a parcel with
                        // extra fields can still be read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        elapsedRealtimeNanos = SafeParcelReader.readLong(parcel, header);
                    }
                } else {
                    transitionType = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                activityType = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end, and throws if the field sizes overran it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityTransitionEvent(activityType, transitionType, elapsedRealtimeNanos);
    }

    @Override
    public final ActivityTransitionEvent[] newArray(int size) {
        // Required by Parcelable.Creator. Every slot of the new array starts as null.
        return new ActivityTransitionEvent[size];
    }
}
