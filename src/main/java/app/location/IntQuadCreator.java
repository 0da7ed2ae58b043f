/*
 * Decodes a zzce from a SafeParcel Parcel whose fields 1 to 4 each hold an int, and passes them to
 * the constructor in field-id order. newArray backs Parcelable array creation.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzce;

public final class IntQuadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int u = 0;
        int x = 0;
        int y = 0;
        int z = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Reading stops at the end offset taken from the header. A repeated id overwrites the
        // earlier value and a missing one stays 0. ensureAtEnd afterwards rejects a parcel whose
        // position does not land exactly on that end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    u = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    x = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    y = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    z = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzce(u, x, y, z);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzce[size];
    }
}
