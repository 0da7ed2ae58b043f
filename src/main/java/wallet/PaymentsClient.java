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
public class PaymentsClient extends com.google.android.gms.common.api.feyxvdiekx_2<WalletApi.Options> {

    /**
     * Zero, so no client flags are set.
     */
    public static final int CLIENT_FLAGS = 0;

    /**
     * Creates a {@link PaymentsClient}. Use {@link WalletApi#API}
     * as settings and configure them in {@link WalletApi.Options}.
     */
    public PaymentsClient(@annotation.NonNull Activity act, @annotation.NonNull WalletApi.Options opts) {
        // Same setup as the Context constructor, but bound to an Activity.
        super(act, WalletApi.API, opts, com.google.android.gms.common.api.feyxvdiekx_2.qfzjddwuyn_2.khjnvckbwi);
    }

    /**
     * Creates a {@link PaymentsClient}. Use {@link WalletApi#API}
     * as settings and configure them in {@link WalletApi.Options}.
     */
    public PaymentsClient(@annotation.NonNull Context ctx, @annotation.NonNull WalletApi.Options opts) {
        super(ctx, WalletApi.API, opts, com.google.android.gms.common.api.feyxvdiekx_2.qfzjddwuyn_2.khjnvckbwi);
    }

    /**
     * Checks whether the user is ready to pay for the given request.
     * <p>
     * <p>The result of this asynchronous operation is returned via {@link tasks.PendingTask}.
     * </p>
     */
    @annotation.NonNull
    public tasks.PendingTask<Boolean> isReadyToPay(@annotation.NonNull IsReadyToPayRequest req) {
        // The method key tags this call; each API method here uses a distinct key (23705, 23716,
        // 23707).
        return jtuzwzphqf(apiclient.ApiCall.builder()
                .setMethodKey(23705)
                .run(new IsReadyToPayCall(req))
                .build());
    }

    /**
     * Requests the intent used for payment card recognition.
     * <p>
     * <p>The result of this asynchronous operation is returned via {@link tasks.PendingTask}.
     * </p>
     */
    @annotation.NonNull
    public tasks.PendingTask<PaymentCardRecognitionIntentResponse> recognizePaymentCard(
            @annotation.NonNull PaymentCardRecognitionIntentRequest req) {
        // Needs the card recognition feature; a missing feature is resolved automatically rather
        // than failing at once.
        return jtuzwzphqf(
                apiclient.ApiCall.builder()
                        .run(new CardRecognitionCall(req))
                        .setFeatures(WalletFeatures.CARD_RECOGNITION)
                        .setAutoResolveMissingFeatures(true)
                        .setMethodKey(23716)
                        .build());
    }

    /**
     * Loads the payment data for the given request.
     */
    @annotation.NonNull
    public tasks.PendingTask<PaymentData> loadPaymentData(
            @annotation.NonNull PaymentDataRequest req) {
        // Goes through pfbsrxdbry, not jtuzwzphqf as the other two calls do, so changing it alters
        // how the call is dispatched.
        return pfbsrxdbry(
                apiclient.ApiCall.builder()
                        .run(new LoadPaymentDataCall(req))
                        .setFeatures(WalletFeatures.PAYMENT_DATA)
                        .setAutoResolveMissingFeatures(true)
                        .setMethodKey(23707)
                        .build());
    }
}
