// Stands in for play-services-wallet's PaymentCardRecognitionIntentRequest (not served): a request with no fields.
package com.google.android.gms.wallet;

public final class PaymentCardRecognitionIntentRequest {
    public static PaymentCardRecognitionIntentRequest getDefaultInstance() {
        return new PaymentCardRecognitionIntentRequest();
    }
}
