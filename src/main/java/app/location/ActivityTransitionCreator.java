/*
 * Rebuilds an ActivityTransition from a SafeParcel-encoded Parcel. It reads the object header,
 * then reads tagged int fields until the recorded end. newArray supplies the typed array that
 * Parcelable array creation needs.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;

public final class ActivityTransitionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int activityType = 0;
        int transitionType = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields may arrive in any order. An id seen twice keeps its last value, and a missing id
        // leaves its int at 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    activityType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    transitionType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header keeps the position aligned for the next
                    // field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityTransition(activityType, transitionType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityTransition[size];
    }
}
