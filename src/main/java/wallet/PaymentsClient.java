package wallet;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;

/**
 * The client for the {@link WalletApi#API}.
 */
public class PaymentsClient extends com.google.android.gms.common.api.GoogleApi<WalletApi.Options> {

    /**
     * Zero, so no client flags are set.
     */
    public static final int CLIENT_FLAGS = 0;

    /**
     * Creates a {@link PaymentsClient}. Use {@link WalletApi#API}
     * as settings and configure them in {@link WalletApi.Options}.
     */
    public PaymentsClient(@androidx.annotation.NonNull Activity act, @androidx.annotation.NonNull WalletApi.Options opts) {
        // Same setup as the Context constructor, but bound to an Activity.
        super(act, WalletApi.API, opts, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Creates a {@link PaymentsClient}. Use {@link WalletApi#API}
     * as settings and configure them in {@link WalletApi.Options}.
     */
    public PaymentsClient(@androidx.annotation.NonNull Context ctx, @androidx.annotation.NonNull WalletApi.Options opts) {
        super(ctx, WalletApi.API, opts, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Checks whether the user is ready to pay for the given request.
     * <p>
     * <p>The result of this asynchronous operation is returned via {@link com.google.android.gms.tasks.Task}.
     * </p>
     */
    @androidx.annotation.NonNull
    public com.google.android.gms.tasks.Task<Boolean> isReadyToPay(@androidx.annotation.NonNull IsReadyToPayRequest req) {
        // The method key tags this call; each API method here uses a distinct key (23705, 23716,
        // 23707).
        return doRead(com.google.android.gms.common.api.internal.TaskApiCall.<WalletClient, Boolean>builder()
                .setMethodKey(23705)
                .run(new IsReadyToPayCall(req))
                .build());
    }

    /**
     * Requests the intent used for payment card recognition.
     * <p>
     * <p>The result of this asynchronous operation is returned via {@link com.google.android.gms.tasks.Task}.
     * </p>
     */
    @androidx.annotation.NonNull
    public com.google.android.gms.tasks.Task<PaymentCardRecognitionIntentResponse> recognizePaymentCard(
            @androidx.annotation.NonNull PaymentCardRecognitionIntentRequest req) {
        // Needs the card recognition feature; a missing feature is resolved automatically rather
        // than failing at once.
        return doRead(
                com.google.android.gms.common.api.internal.TaskApiCall.<WalletClient, PaymentCardRecognitionIntentResponse>builder()
                        .run(new CardRecognitionCall(req))
                        .setFeatures(WalletFeatures.CARD_RECOGNITION)
                        .setAutoResolveMissingFeatures(true)
                        .setMethodKey(23716)
                        .build());
    }

    /**
     * Loads the payment data for the given request.
     */
    @androidx.annotation.NonNull
    public com.google.android.gms.tasks.Task<PaymentData> loadPaymentData(
            @androidx.annotation.NonNull PaymentDataRequest req) {
        // Goes through doWrite, not doRead as the other two calls do, so changing it alters how the
        // call is dispatched.
        return doWrite(
                com.google.android.gms.common.api.internal.TaskApiCall.<WalletClient, PaymentData>builder()
                        .run(new LoadPaymentDataCall(req))
                        .setFeatures(WalletFeatures.PAYMENT_DATA)
                        .setAutoResolveMissingFeatures(true)
                        .setMethodKey(23707)
                        .build());
    }
}
