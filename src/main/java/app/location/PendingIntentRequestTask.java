/*
 * Operation object that validates the stored PendingIntent and wraps the TaskCompletionSource in
 * an ApiExceptionResultCallback, then in a StatusCallback. It hands the intent and that holder to
 * K2 on the service obtained from the client. The completion path therefore runs from the service
 * through the StatusCallback and the ApiExceptionResultCallback to the task source.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentRequestTask implements ThrowingBiConsumer {
    public final PendingIntent pendingIntent;

    public PendingIntentRequestTask(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
        final PendingIntent pendingIntent = this.pendingIntent;
        com.google.android.gms.internal.location.LocationClientImpl locationClient = (com.google.android.gms.internal.location.LocationClientImpl) client;
        final ApiExceptionResultCallback result = new ApiExceptionResultCallback((TaskCompletionSource) taskCompletionSource);
        // A null PendingIntent fails here with this message before getService is reached, so no
        // service call is made.
        Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        Preconditions.checkNotNull(result, "ResultHolder not provided.");
        // The service call receives this wrapper, not the result callback itself.
        com.google.android.gms.common.api.internal.StatusCallback holder = new com.google.android.gms.common.api.internal.StatusCallback(result);
        ((com.google.android.gms.internal.location.LocationManagerServiceProxy) locationClient.getService()).K2(pendingIntent, holder);
    }
}
