/*
 * Rebuilds a Cap from a safe-parcel stream. createFromParcel reads the object header to learn
 * where the object ends, then walks field headers up to that point. Ids 2, 3 and 4 become the
 * type, bitmap binder and reference width, and any other id is skipped. It checks that reading
 * stopped exactly at the end before it calls the Cap constructor.
 */
package app.maps2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Cap;

public final class CapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder bitmapDescriptor = null;
        // Stays null when field 4 is absent, so the Cap gets no reference width at all rather than
        // 0.
        Float refWidth = null;
        int type = 0;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    bitmapDescriptor = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    refWidth = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Cap(type, bitmapDescriptor, refWidth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Cap[size];
    }
}
