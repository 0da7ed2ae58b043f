/*
 * A remote call that sends the request as JSON to the wallet service and completes the task with
 * the service's yes-or-no answer.
 */
package wallet;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.IsReadyToPayRequest;

/** Asks the wallet service whether the user can pay for the request. */
final class IsReadyToPayCall implements RemoteCall<WalletClient, TaskCompletionSource<Boolean>> {
    private final IsReadyToPayRequest request;

    IsReadyToPayCall(IsReadyToPayRequest request) {
        this.request = request;
    }

    @Override
    public void accept(WalletClient client, TaskCompletionSource<Boolean> source) throws RemoteException {
        // A RemoteException from the binder leaves accept without setting any result.
        source.setResult(client.getService().isReadyToPay(request.toJson()));
    }
}
