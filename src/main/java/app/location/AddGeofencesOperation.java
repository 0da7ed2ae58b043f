/*
 * Wraps a geofencing request and a PendingIntent as a deferred client call. accept casts its first
 * argument to LocationClientImpl and its second to a TaskCompletionSource, then adds the stored
 * geofences with that task wrapped in a StatusCallbackAdapter.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.internal.location.LocationClientImpl;
import com.google.android.gms.location.GeofencingRequest;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AddGeofencesOperation implements ThrowingBiConsumer {

    public final GeofencingRequest request;
    public final PendingIntent pendingIntent;

    /**
     * The parameter named request is the client object, not the geofencing request, which is read
     * through this.request. An argument of the wrong type fails with ClassCastException before any
     * call is made.
     */
    @Override
    public final void accept(Object request, Object callback) throws RemoteException {
        ((LocationClientImpl) request).addGeofences(
                this.request,
                pendingIntent,
                new StatusCallbackAdapter(
                        (TaskCompletionSource) callback
                )
        );
    }

    public AddGeofencesOperation(GeofencingRequest request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }
}
