/*
 * Rebuilds a StreetViewPanoramaOptions from a SafeParcel-encoded Parcel. The header check yields
 * the position where this object's data ends. Fields, each tagged with an id, are then read one by
 * one until that position is reached, and the constructor is called with whatever was found.
 * Fields that never appear keep their starting values: null for the objects and 0 for the five
 * byte flags.
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute data position in the parcel, not a length, which is why the loop
        // compares it with dataPosition().
        int end = SafeParcelReader.validateObjectHeader(parcel);
        StreetViewPanoramaCamera camera = null;
        String panoramaId = null;
        LatLng position = null;
        Integer radius = null;
        StreetViewSource source = null;
        byte userNavigationEnabled = 0;
        byte zoomGesturesEnabled = 0;
        byte panningGesturesEnabled = 0;
        byte streetNamesEnabled = 0;
        byte useViewLifecycleInFragment = 0;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The id packed in each header picks the target; for example, a header with id 4 reads
            // a LatLng into position, and a header with id 11 reads the source.
            switch(SafeParcelReader.getFieldId(header)) {
                case 2: {
                    camera = SafeParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    continue;
                }
                case 3: {
                    panoramaId = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    continue;
                }
                case 5: {
                    radius = SafeParcelReader.readIntegerObject(parcel, header);
                    continue;
                }
                case 6: {
                    userNavigationEnabled = SafeParcelReader.readByte(parcel, header);
                    continue;
                }
                case 7: {
                    zoomGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                    continue;
                }
                case 8: {
                    panningGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                    continue;
                }
                case 9: {
                    streetNamesEnabled = SafeParcelReader.readByte(parcel, header);
                    continue;
                }
                case 10: {
                    useViewLifecycleInFragment = SafeParcelReader.readByte(parcel, header);
                    continue;
                }
                case 11: {
                    source = SafeParcelReader.createParcelable(parcel, header, StreetViewSource.CREATOR);
                    continue;
                }
                default: {
                    // SafeParcel headers carry the field's size, so an unrecognised field is
                    // stepped over instead of being misread as the next one.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }

        // Throws if reading stopped anywhere other than exactly at end, so a field that overran
        // the object's bounds is reported rather than ignored.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaOptions(camera, panoramaId, position, radius, userNavigationEnabled,
                zoomGesturesEnabled, panningGesturesEnabled, streetNamesEnabled, useViewLifecycleInFragment, source);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array required by Parcelable.Creator, created with the requested size.
        return new StreetViewPanoramaOptions[size];
    }
}
