/*
 * Rebuilds a zzg from a safe-parcel whose only known field, id 1, is an int, and skips any other
 * fields. If field 1 is absent the value stays 0, and ensureAtEnd checks that reading stopped
 * exactly at the object's end offset.
 */
package app.indexing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzg;

public final class IntParamCreator implements Parcelable.Creator {
    public IntParamCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzg(value);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array so that reading Parcelable arrays gets zzg elements.
        return new zzg[size];
    }
}
