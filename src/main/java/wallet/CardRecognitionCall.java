/*
 * A remote call that asks the wallet service to recognize a payment card and fails the task with
 * an ApiException that carries the status code the service returns.
 */
package wallet;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;

/** Asks the wallet service for card recognition; it answers with a status, a failure unless it can. */
final class CardRecognitionCall implements RemoteCall<WalletClient, TaskCompletionSource<PaymentCardRecognitionIntentResponse>> {
    private final PaymentCardRecognitionIntentRequest request;

    CardRecognitionCall(PaymentCardRecognitionIntentRequest request) {
        this.request = request;
    }

    @Override
    public void accept(WalletClient client, TaskCompletionSource<PaymentCardRecognitionIntentResponse> source) throws RemoteException {
        // setException is called whatever the code is, so the caller reads the outcome only from
        // the exception's status.
        source.setException(new ApiException(new Status(client.getService().recognizePaymentCard())));
    }
}
