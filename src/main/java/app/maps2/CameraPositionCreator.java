/*
 * Rebuilds a CameraPosition from a safe-parcelable Parcel. It reads the object header to find
 * where the object ends, then sends each field to a local by its id. Once the end is reached, it
 * passes the locals to the constructor. newArray supplies typed arrays for the Parcelable
 * machinery.
 */
package app.maps2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * CameraPosition仿真
 */
public final class CameraPositionCreator implements Parcelable.Creator {

    /**
     * 虚拟createFromParcel
     *
     * @param parcel parcel
     * @return Object
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's fields stop; the loop must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, so an empty object yields a null
        // target and all-zero zoom, tilt and bearing.
        float zoom = 0.0F;
        LatLng target = null;
        float tilt = 0.0F;
        float bearing = 0.0F;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    target = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Ids other than 2 to 5 are stepped over using the size in their header, which
                    // keeps the position aligned for the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the reads did not stop exactly on end, for example when a field's size ran
        // past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    /**
     * 虚拟newArray
     *
     * @param size int
     * @return Object[]
     */
    @Override
    public final Object[] newArray(int size) {
        return new CameraPosition[size];
    }
}
