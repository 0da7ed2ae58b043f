/*
 * Decodes a zzl object from a safe-parcel Parcel. Nine optional tagged fields cover two longs, two
 * booleans, a WorkSource, three strings and an int array. The loop reads fields until the object's
 * end position, skipping unknown ids, and then checks that the cursor stopped exactly at end
 * before calling the constructor.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzl;

public final class RequestExtrasCreator implements Parcelable.Creator {
    public RequestExtrasCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both longs default to 0 here, unlike the request creators that use Long.MAX_VALUE for a
        // missing maximum age.
        long minUpdateIntervalMillis = 0L;
        long maxUpdateAgeMillis = 0L;
        // Every reference field stays null when absent; no empty WorkSource, array or string is
        // created, so nulls reach the constructor for any missing field.
        int[] moduleIds = null;
        WorkSource workSource = null;
        String tag = null;
        String clientId = null;
        String contextAttributionTag = null;
        boolean triggerUpdate = false;
        boolean hideFromAppOps = false;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 4, 7 and 9 are all strings; swapping their cases would not break decoding but
            // would mix up tag, clientId and contextAttributionTag.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    minUpdateIntervalMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    triggerUpdate = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                case 4:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    moduleIds = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 6:
                    hideFromAppOps = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    clientId = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    maxUpdateAgeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    contextAttributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 through 9 in exact order.
        return new zzl(minUpdateIntervalMillis, triggerUpdate, workSource, tag, moduleIds, hideFromAppOps, clientId, maxUpdateAgeMillis, contextAttributionTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzl[size];
    }
}
