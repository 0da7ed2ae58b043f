/*
 * Wraps geofence removal by PendingIntent. accept casts its arguments to LocationClientImpl and
 * TaskCompletionSource, then calls removeGeofencesByIntent with the stored intent and a
 * StatusCallbackAdapter around that source.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveGeofencesRequest implements ThrowingBiConsumer {
    public final PendingIntent pendingIntent;

    public RemoveGeofencesRequest(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object callback, Object completer) throws RemoteException {
        ((com.google.android.gms.internal.location.LocationClientImpl) callback).removeGeofencesByIntent(this.pendingIntent, new StatusCallbackAdapter((TaskCompletionSource) completer));
    }
}
