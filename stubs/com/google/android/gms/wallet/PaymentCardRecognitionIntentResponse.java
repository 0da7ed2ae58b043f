// Stands in for play-services-wallet's PaymentCardRecognitionIntentResponse (not served): the intent to start.
package com.google.android.gms.wallet;

import android.app.PendingIntent;

public final class PaymentCardRecognitionIntentResponse {
    final PendingIntent paymentCardRecognitionPendingIntent;

    public PaymentCardRecognitionIntentResponse(PendingIntent intent) {
        paymentCardRecognitionPendingIntent = intent;
    }
}
