/*
 * Rebuilds a zzaj from a safe-parcel. It reads the object header to find where the object ends,
 * then walks the field headers up to that point, taking field id 1 as an int and skipping every
 * other field, and finally checks that the parcel stops exactly at that end.
 */
package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzaj;

public final class IntResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 if field 1 is absent; if it appears more than once, the last value wins.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaj(value);
    }
}
