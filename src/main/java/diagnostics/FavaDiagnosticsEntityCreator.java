/*
 * Decodes a FavaDiagnosticsEntity from a safe-parcel, reading an int (id 1), a string (id 2) and
 * another int (id 3) up to the object's end offset. Unknown ids are skipped, the end is checked,
 * and the entity is constructed; newArray gives typed arrays.
 */
package diagnostics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

/**
 * FavaDiagnosticsEntity仿真
 */
public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {

    /**
     * 虚拟createFromParcel
     *
     * @param parcel parcel
     * @return Object
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Id 1 is read here as versionCode, unlike the map creators above. Absent ids leave 0,
        // null and 0.
        int versionCode = 0;
        String name = null;
        int value = 0;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so the following fields still
                    // line up.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the reads did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order 1, 2, 3.
        return new FavaDiagnosticsEntity(versionCode, name, value);
    }

    /**
     * 虚拟newArray
     *
     * @param size int
     * @return Object[]
     */
    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
