/*
 * Rebuilds GoogleMapOptions from a SafeParcel-encoded Parcel. createFromParcel reads the object
 * header to learn where the object ends, then loops over field headers and dispatches on each
 * field id to a typed read. After the loop it checks that the parcel stopped exactly at that end,
 * and only then calls the GoogleMapOptions constructor. Fields missing from the parcel keep their
 * starting values: -1 for the byte flags, 0 for the int and null for the objects. newArray
 * supplies the typed array that Parcelable needs.
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object; the while loop below reads fields
        // until it reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        CameraPosition cameraPosition = null;
        LatLngBounds latLngBounds = null;
        // Locals are named after their SafeParcel field ids.
        Integer field20 = null;
        String field21 = null;
        // A byte field that never appears in the parcel stays -1, and that -1 is passed on to the
        // constructor unchanged.
        byte field2 = -1;
        byte field3 = -1;
        int field4 = 0;
        byte field6 = -1;
        byte field7 = -1;
        byte field8 = -1;
        byte field9 = -1;
        byte field10 = -1;
        byte field11 = -1;
        byte field12 = -1;
        byte field14 = -1;
        byte field15 = -1;
        byte field19 = -1;
        // The boxed Float and Integer fields stay null when absent, so the constructor can tell
        // absence apart from a zero value.
        Float field16 = null;
        Float field17 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids 1 and 13 have no case, so like any other unlisted id they fall to default
            // and are skipped.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    cameraPosition = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    field6 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 16:
                    field16 = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 17:
                    field17 = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 18:
                    latLngBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    field19 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 20:
                    field20 = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 21:
                    field21 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping uses the size in the field header, which keeps the reader aligned,
                    // so a parcel carrying extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads ended anywhere other than end, which stops a malformed parcel from
        // being accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's order, not id order: cameraPosition (id 5) goes
        // fourth and latLngBounds (id 18) goes after field17.
        return new GoogleMapOptions(field2, field3, field4, cameraPosition, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field17, latLngBounds, field19, field20, field21);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives Parcelable a GoogleMapOptions[] of the requested size.
        return new GoogleMapOptions[size];
    }
}
