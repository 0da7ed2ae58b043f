/*
 * Decodes a GroundOverlayOptions from a safe-parcel, mapping field ids 2 through 13 onto twelve
 * locals that are handed in constructor order to GroundOverlayOptions. The loop reads one field
 * header at a time until the object's end offset and skips any id it does not know. It then
 * verifies that the position sits exactly at that end. newArray returns a correctly typed array of
 * the given size.
 */
package app.maps2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * GroundOverlayOptions仿真
 */
public final class GroundOverlayOptionsCreator implements Parcelable.Creator {

    /**
     * 虚拟createFromParcel
     *
     * @param parcel parcel
     * @return Object
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // image, location and bounds stay null if their ids are absent, and the constructor
        // receives those nulls unchanged.
        IBinder image = null;
        LatLng location = null;
        float width = 0.0F;
        float height = 0.0F;
        LatLngBounds bounds = null;
        float bearing = 0.0F;
        float zIndex = 0.0F;
        // An absent id 9 leaves visible false, and an absent id 13 leaves clickable false.
        boolean visible = false;
        float transparency = 0.0F;
        float anchorU = 0.0F;
        float anchorV = 0.0F;
        boolean clickable = false;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Kept as a raw IBinder; it is not unwrapped into any image type here.
                    image = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    location = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    width = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    height = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    bounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 7:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    transparency = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 11:
                    anchorU = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    anchorV = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    clickable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Stepping over unknown ids by their encoded size keeps later fields readable.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order 2 to 13, so transparency (id 10) is the ninth argument;
        // swapping two floats here would still compile but mix the values.
        return new GroundOverlayOptions(image, location, width, height, bounds, bearing, zIndex, visible, transparency, anchorU, anchorV, clickable);
    }

    /**
     * 虚拟newArray
     *
     * @param size int
     * @return Object[]
     */
    @Override
    public final Object[] newArray(int size) {
        return new GroundOverlayOptions[size];
    }
}
