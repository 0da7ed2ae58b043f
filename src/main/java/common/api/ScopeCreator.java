/*
 * Rebuilds Scope objects from a Parcel in SafeParcel layout. createFromParcel reads the object
 * header to find the end position, then reads field headers until it reaches that position. Field
 * 2 supplies the scope string and unknown ids are skipped. After ensureAtEnd confirms the end
 * position, a Scope is built from the string. newArray supplies typed Scope arrays.
 */
package common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 2 is absent, and the Scope is then built from null.
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Skipping moves past the field's payload, so the next readHeader starts on a
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = SafeParcelReader.createString(parcel, header);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Scope(str);
    }

    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
