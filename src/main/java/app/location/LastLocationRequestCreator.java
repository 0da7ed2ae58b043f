/*
 * Decodes a LastLocationRequest from a safe-parcel Parcel by scanning tagged fields until the
 * object's end position. It then passes the max update age, the granularity and the bypass flag to
 * the constructor. Field ids 1, 2 and 3 map to those three values, and any other id is skipped.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LastLocationRequest;

public final class LastLocationRequestCreator implements Parcelable.Creator {
    public LastLocationRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Long.MAX_VALUE remains when field 1 is not written.
        long maxUpdateAgeMillis = 9223372036854775807L;
        int granularity = 0;
        boolean bypass = false;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // The nested checks act as a switch on the id: 1 reads a long, 2 an int, 3 a boolean,
            // and anything else is skipped by its encoded size so decoding continues.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bypass = SafeParcelReader.readBoolean(parcel, header);
                    }
                } else {
                    granularity = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                maxUpdateAgeMillis = SafeParcelReader.readLong(parcel, header);
            }
        }

        // Confirms the cursor landed exactly on end before building the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LastLocationRequest(maxUpdateAgeMillis, granularity, bypass);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LastLocationRequest[size];
    }
}
