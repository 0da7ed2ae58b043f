/*
 * A remote call that sends the payment request as JSON and turns the service's two-part answer, a
 * status code and an optional payment JSON, into the task's result or failure.
 */
package wallet;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;

/** Has the wallet service take the payment; anything but a paid answer fails the task with its status. */
final class LoadPaymentDataCall implements RemoteCall<WalletClient, TaskCompletionSource<PaymentData>> {
    private final PaymentDataRequest request;

    LoadPaymentDataCall(PaymentDataRequest request) {
        this.request = request;
    }

    @Override
    public void accept(WalletClient client, TaskCompletionSource<PaymentData> source) throws RemoteException {
        Object[] answer = client.getService().loadPaymentData(request.toJson());
        // answer[0] is the boxed status code, and the cast unboxes it.
        int code = (Integer) answer[0];
        // Success needs both code 0 and a payment JSON. Code 0 with a null JSON still fails, with
        // status 0.
        if (code == 0 && answer[1] != null) {
            source.setResult(PaymentData.fromJson((String) answer[1]));
        } else {
            source.setException(new ApiException(new Status(code)));
        }
    }
}
