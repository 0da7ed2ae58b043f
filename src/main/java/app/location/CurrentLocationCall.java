/*
 * Packages a current-location query for later execution. The constructor captures the GoogleApi,
 * the CurrentLocationRequest and a cancellation handle, and accept forwards them to
 * LocationClientImpl.getCurrentLocation.
 */
package app.location;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import app.tasks.AbstractCompletionHandle;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.location.CurrentLocationRequest;

public final class CurrentLocationCall implements ThrowingBiConsumer {

    public final com.google.android.gms.common.api.GoogleApi client;
    public final CurrentLocationRequest request;
    public final AbstractCompletionHandle cancellationToken;

    public CurrentLocationCall(com.google.android.gms.common.api.GoogleApi client, CurrentLocationRequest request, AbstractCompletionHandle cancellationToken) {
        this.client = client;
        this.request = request;
        this.cancellationToken = cancellationToken;
    }

    /**
     * Both arguments are cast without checks, so the first must be a LocationClientImpl and the
     * second a TaskCompletionSource. LocationCallbackAdapter receives that source together with
     * the client.
     */
    @Override
    public final void accept(Object clientObject, Object taskSource) throws RemoteException {
        ((com.google.android.gms.internal.location.LocationClientImpl) clientObject).getCurrentLocation(this.request, this.cancellationToken, new LocationCallbackAdapter(this.client, (TaskCompletionSource) taskSource));
    }
}
