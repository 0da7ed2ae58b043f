package app.maps2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;

/**
 * PointOfInterest仿真
 */
public final class PointOfInterestCreator implements Parcelable.Creator {

    /**
     * 虚拟createFromParcel
     *
     * @param parcel parcel
     * @return Object
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // latLng, placeId and name stay null when their ids are absent, and the constructor then
        // receives those nulls.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        String placeId = null;
        String name = null;

        // If an id repeats, the later occurrence wins because each case just assigns.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    placeId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                // Id 1 and any unknown id are handled here, so decoding continues to end.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // This is reached only once dataPosition is no longer below end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PointOfInterest(latLng, placeId, name);
    }

    /**
     * 虚拟newArray
     *
     * @param size int
     * @return Object[]
     */
    @Override
    public final Object[] newArray(int size) {
        // Every slot of the new array is null.
        return new PointOfInterest[size];
    }
}
