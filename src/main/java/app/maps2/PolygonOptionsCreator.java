/*
 * Decodes a PolygonOptions from a safe-parcel, mapping field ids 2 through 12 onto eleven locals
 * and passing them to the constructor in id order. The loop reads field headers until the object's
 * end offset, skips unknown ids, and checks the end before building. Lists are handled two ways:
 * points and the stroke pattern are created as new typed lists, while holes are read into a list
 * prepared beforehand. newArray returns typed arrays.
 */
package app.maps2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;

/**
 * PolygonOptions仿真
 */
public final class PolygonOptionsCreator implements Parcelable.Creator {

    /**
     * 虚拟createFromParcel
     *
     * @param parcel parcel
     * @return Object
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // holes starts as an empty list that is filled in place, so a parcel without id 3 yields
        // an empty holes list rather than null.
        ArrayList holes = new ArrayList();
        // points and strokePattern stay null when ids 2 or 12 are absent.
        ArrayList points = null;
        ArrayList strokePattern = null;
        float strokeWidth = 0.0F;
        int strokeColor = 0;
        int fillColor = 0;
        float zIndex = 0.0F;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int strokeJointType = 0;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    // readList appends each element to holes, unmarshalling with this class's
                    // class loader so the element classes can be resolved.
                    SafeParcelReader.readList(parcel, header, holes, PolygonOptionsCreator.class.getClassLoader());
                    break;
                case 4:
                    strokeWidth = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    strokeColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    fillColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    geodesic = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    clickable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    strokeJointType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    strokePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order, so the stroke pattern (id 12) comes last; a mismatch here
        // would shift values between parameters of the same type.
        return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, strokePattern);
    }

    /**
     * 虚拟newArray
     *
     * @param size int
     * @return Object[]
     */
    @Override
    public final Object[] newArray(int size) {
        return new PolygonOptions[size];
    }
}
