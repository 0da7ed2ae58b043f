/*
 * Decodes a TimeInterval from a safe-parcel Parcel, reading long values from ids 2 and 3 and
 * skipping any other id until the object's end.
 */
package app.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.TimeInterval;

public final class TimeIntervalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both longs default to 0, so an omitted id reaches the constructor as 0 rather than
        // failing.
        long field2 = 0;
        long field3 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    // readLong checks the header's size first, so a field not sized as a long
                    // raises a parse error instead of misreading bytes.
                    field3 = SafeParcelReader.readLong(parcel, header);
                }
            } else {
                field2 = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TimeInterval(field2, field3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TimeInterval[i];
    }
}
