/*
 * Decodes a LoyaltyPoints from a safe-parcel Parcel, taking a string from id 2, a
 * LoyaltyPointsBalance from id 3 and a TimeInterval from id 5, each nested object built by its own
 * CREATOR. Reading stops at the object's end and must land exactly there.
 */
package app.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TimeInterval;

public final class LoyaltyPointsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        LoyaltyPointsBalance loyaltyPointsBalance = null;
        TimeInterval timeInterval = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    // Id 4 is not read here: like id 1 and any id above 5, it falls through to the
                    // skip, so its bytes are passed over.
                    if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        timeInterval = SafeParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                    }
                } else {
                    loyaltyPointsBalance = SafeParcelReader.createParcelable(parcel, header, LoyaltyPointsBalance.CREATOR);
                }
            } else {
                field2 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields never seen reach the constructor as null.
        return new LoyaltyPoints(field2, loyaltyPointsBalance, timeInterval);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LoyaltyPoints[i];
    }
}
