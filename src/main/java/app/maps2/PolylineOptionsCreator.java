/*
 * Rebuilds PolylineOptions from a safe-parcel stream. createFromParcel seeds eleven locals with
 * defaults and reads field headers up to the end offset taken from the object header. Ids 2 to 12
 * fill those locals, and any other id is skipped. After the end check, the constructor receives
 * the values in field-id order, which is not the order in which the locals are declared.
 */
package app.maps2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

public final class PolylineOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 2 is absent, so the constructor can receive no point list at all
        // rather than an empty one.
        ArrayList points = null;
        Cap startCap = null;
        Cap endCap = null;
        ArrayList pattern = null;
        float width = 0.0F;
        int color = 0;
        float zIndex = 0.0F;
        // Every boolean here defaults to false when its field is missing; a parcel lacking field 6
        // yields visible false.
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int jointType = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Decodes a list of LatLng elements with the LatLng creator; field 12 uses the
                    // same call with PatternItem.CREATOR.
                    points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    width = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    color = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    geodesic = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    clickable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    // Both caps are nested objects read with Cap.CREATOR, and either one stays
                    // null if its id is absent.
                    startCap = SafeParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                    break;
                case 10:
                    endCap = SafeParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                    break;
                case 11:
                    jointType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    pattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading overshot end, which catches a field size that ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PolylineOptions[size];
    }
}
