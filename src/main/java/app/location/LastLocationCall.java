/*
 * Defers a last-known-location lookup. The constructor stores the GoogleApi and the
 * LastLocationRequest. accept casts its first argument to LocationClientImpl and its second to
 * TaskCompletionSource, then calls getLastLocation with a LocationCallbackAdapter wrapping the
 * client and that source.
 */
package app.location;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.location.LastLocationRequest;

public final class LastLocationCall implements ThrowingBiConsumer {
    public final com.google.android.gms.common.api.GoogleApi client;
    public final LastLocationRequest request;

    public LastLocationCall(com.google.android.gms.common.api.GoogleApi client, LastLocationRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object clientObject, Object taskSource) throws RemoteException {
        ((com.google.android.gms.internal.location.LocationClientImpl) clientObject).getLastLocation(this.request, new LocationCallbackAdapter(this.client, (TaskCompletionSource) taskSource));
    }
}
