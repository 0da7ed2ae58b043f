/*
 * Decodes a StreetViewPanoramaCamera from a safe-parcel by reading the zoom, tilt and bearing
 * floats by field id up to the object's end offset. Other ids are skipped, the end is verified,
 * and then the camera is constructed; newArray gives typed arrays.
 */
package app.maps2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * StreetViewPanoramaCamera仿真
 */
public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {

    /**
     * 虚拟createFromParcel
     *
     * @param parcel parcel
     * @return Object
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any of the three floats absent from the parcel stays 0.0F.
        float zoom = 0.0F;
        float tilt = 0.0F;
        float bearing = 0.0F;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Here zoom is id 2, tilt 3 and bearing 4, which does not match
                // CameraPositionCreator, where zoom is id 3.
                case 2:
                    zoom = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the reads overran or fell short of end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaCamera(zoom, tilt, bearing);
    }

    /**
     * 虚拟newArray
     *
     * @param size int
     * @return Object[]
     */
    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaCamera[size];
    }
}
