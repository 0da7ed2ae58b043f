/*
 * Rebuilds a SleepClassifyEvent from a safe-parcel Parcel. It scans tagged fields up to the
 * object's end, stores eight ints and one boolean by id, and skips unknown ids. It then verifies
 * that the cursor finished at end and constructs the event. Fields that never appear stay 0 or
 * false.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepClassifyEvent;

public final class SleepClassifyEventCreator implements Parcelable.Creator {
    public SleepClassifyEventCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // values are read by field id 1..9 and passed to the constructor in that order
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        int seventh = 0;
        // The only non-int value sits at id 8, between seventh and ninth, and must be read with
        // readBoolean because its encoded type differs.
        boolean flag = false;
        int ninth = 0;

        // Fields may arrive in any order, and a repeated id overwrites the earlier value because
        // each case simply assigns.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    fifth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    sixth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    seventh = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    ninth = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping uses the size encoded in the header, so an unknown id placed
                    // between known ones does not shift later reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // If a field's declared size pushed the cursor past end, this check fails instead of
        // returning a partly read event.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A parcel holding only ids 1 and 8 yields an event built from first, six zeros, flag and
        // a final 0.
        return new SleepClassifyEvent(first, second, third, fourth, fifth, sixth, seventh, flag, ninth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SleepClassifyEvent[size];
    }
}
