package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;

import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.internal.location.LocationClientImpl;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Call object that removes activity transition updates for one PendingIntent. accept wraps the
 * completion source in a result callback and then a StatusCallback, and sends that to the location
 * service proxy along with the PendingIntent.
 */
public final class RemoveActivityTransitionCall implements ThrowingBiConsumer {
    public final PendingIntent pendingIntent;

    public RemoveActivityTransitionCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        PendingIntent pendingIntent = this.pendingIntent;
        LocationClientImpl client = (LocationClientImpl) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ApiExceptionResultCallback resultCallback = new ApiExceptionResultCallback(taskCompletionSource);
        Preconditions.checkNotNull(resultCallback, "ResultHolder not provided.");
        // The StatusCallback wrapper is what the remote service reports to; the task completes
        // through the callbacks around taskCompletionSource.
        StatusCallback statusCallback = new StatusCallback(resultCallback);
        // Calls the remote location service directly with the wrapped status callback
        ((com.google.android.gms.internal.location.LocationManagerServiceProxy) client.getService()).M0(pendingIntent, statusCallback);
    }
}
