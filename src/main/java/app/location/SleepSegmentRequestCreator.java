/*
 * Decodes a SleepSegmentRequest from a safe-parcel Parcel: field 1 is a typed list of zzce
 * entries, field 2 is an int mode, and other ids are skipped. After confirming that the cursor
 * reached the object's end, it builds the request from both values.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzce;

import java.util.ArrayList;

public final class SleepSegmentRequestCreator implements Parcelable.Creator {
    public SleepSegmentRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Null, not an empty list, when field 1 is absent.
        ArrayList<zzce> entries = null;
        // Defaults to 0 when field 2 is missing.
        int mode = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    entries = SafeParcelReader.createTypedList(parcel, header, zzce.CREATOR);
                    break;
                case 2:
                    mode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // An empty object body yields SleepSegmentRequest(null, 0).
        return new SleepSegmentRequest(entries, mode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SleepSegmentRequest[size];
    }
}
