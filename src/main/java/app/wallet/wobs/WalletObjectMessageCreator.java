/*
 * Decodes a WalletObjectMessage from a safe-parcel Parcel: strings from ids 2 and 3, a
 * TimeInterval from id 4, and two separate UriData values from ids 5 and 6. Each nested value is
 * built by its type's CREATOR, unknown ids are skipped, and the read must finish at the object's
 * end.
 */
package app.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

public final class WalletObjectMessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        TimeInterval timeInterval = null;
        // Ids 5 and 6 share the UriData type but stay apart by id; swapping them would swap the
        // constructor's fourth and fifth arguments.
        UriData uriData = null;
        UriData uriData2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Each nested if rejects one id before testing the next, so ids 2 to 6 each reach
            // their own reader and all others are skipped.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                uriData2 = SafeParcelReader.createParcelable(parcel, header, UriData.CREATOR);
                            }
                        } else {
                            uriData = SafeParcelReader.createParcelable(parcel, header, UriData.CREATOR);
                        }
                    } else {
                        timeInterval = SafeParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                    }
                } else {
                    field3 = SafeParcelReader.createString(parcel, header);
                }
            } else {
                field2 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields arrive as null.
        return new WalletObjectMessage(field2, field3, timeInterval, uriData, uriData2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new WalletObjectMessage[i];
    }
}
