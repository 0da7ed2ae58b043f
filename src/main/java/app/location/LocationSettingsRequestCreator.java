/*
 * Decodes a LocationSettingsRequest from a safe-parcel Parcel. Field 1 is a typed list of
 * LocationRequest, fields 2 and 3 are booleans, and unknown ids are skipped. After checking that
 * the cursor ended at the object boundary, it passes the list and both flags to the constructor.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    public LocationSettingsRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        // Stays null if field 1 is absent; no empty list is put in its place.
        ArrayList<LocationRequest> requests = null;
        boolean secondFlag = false;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Works as a switch on the field id; any id other than 1 to 3 is skipped by its
            // declared length.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                } else {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The list comes first, and the flags follow in field order: firstFlag is field 2 and
        // secondFlag is field 3.
        return new LocationSettingsRequest(requests, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
