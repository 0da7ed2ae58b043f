/*
 * Operation object that takes a location client and a TaskCompletionSource when accept is called.
 * It calls the client's nnzwevhkoa with the stored PendingIntent and a LocationCallbackStub that
 * wraps the completion source.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentRemoveTask implements ThrowingBiConsumer {
    public final PendingIntent pendingIntent;

    public PendingIntentRemoveTask(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object clientObject, Object taskCompletionSource) throws RemoteException {
        PendingIntent pendingIntent = this.pendingIntent;
        // These casts throw ClassCastException if accept is given a different client or completion
        // type.
        com.google.android.gms.internal.location.LocationClientImpl client = (com.google.android.gms.internal.location.LocationClientImpl) clientObject;
        TaskCompletionSource completionSource = (TaskCompletionSource) taskCompletionSource;
        // A new stub is built on each call, so each call's completion source has its own callback.
        client.nnzwevhkoa(pendingIntent, new LocationCallbackStub(completionSource));
    }
}
