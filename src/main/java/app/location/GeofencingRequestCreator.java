/*
 * Rebuilds a GeofencingRequest from a safe-parcel stream. createFromParcel reads the object header
 * to find the end offset, then loops over field headers, dispatching on the field id and skipping
 * unknown ids. It checks that the position matches the end before constructing the request.
 * newArray supplies typed arrays for the Parcelable contract.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzbj;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

public final class GeofencingRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // These defaults apply when a field is absent: a null list, a trigger of 0, an empty tag
        // and a null attribution tag.
        ArrayList arrayList = null;
        int initialTrigger = 0;
        String tag = "";
        String attributionTag = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);

            // Field 1 is the typed list, 2 the initial trigger, 3 the tag and 4 the attribution
            // tag. A repeated id overwrites the earlier value. For example, a parcel holding only
            // field 3 yields a null list and a trigger of 0.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            attributionTag = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        tag = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    initialTrigger = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                arrayList = SafeParcelReader.createTypedList(
                        parcel, header, zzbj.CREATOR);
            }
        }

        // Throws if the reads stopped short of or ran past the end declared by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new GeofencingRequest(arrayList, initialTrigger, tag, attributionTag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GeofencingRequest[i];
    }
}
