/*
 * Rebuilds a PaymentCardRecognitionIntentResponse whose only field is a PendingIntent read through
 * the platform's PendingIntent creator. Any other field id is skipped.
 */
package wallet;

import android.app.PendingIntent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;

public final class PaymentCardRecognitionIntentResponseCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(android.os.Parcel in) {
        final int end = SafeParcelReader.validateObjectHeader(in);
        PendingIntent pendingIntent = null;

        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // If field 1 is absent, the response is built with a null PendingIntent.
                    pendingIntent = SafeParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(in, end);
        return new PaymentCardRecognitionIntentResponse(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a PaymentCardRecognitionIntentResponse array with all elements null.
        return new PaymentCardRecognitionIntentResponse[size];
    }
}
