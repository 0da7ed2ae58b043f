/*
 * Rebuilds a zzac from a safe-parcel by reading tagged fields up to the object's end offset. The
 * values are then passed to the zzac constructor in the order flag, number, text, first bundle,
 * second bundle. newArray supplies typed arrays for reading Parcelable arrays.
 */
package app.indexing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzac;

public final class ActionInfoCreator implements Parcelable.Creator {
    public ActionInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        Bundle firstBundle = null;
        Bundle secondBundle = null;
        boolean flag = false;
        // Fields absent from the parcel keep these defaults, so a parcel carrying only field 3
        // yields false, 0, that string and two null bundles.
        int number = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    firstBundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    secondBundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                // Unknown field ids are skipped by their declared size, so extra fields in the
                // parcel do not break reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzac(flag, number, text, firstBundle, secondBundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzac[size];
    }
}
