/*
 * Operation object that takes a location client and a TaskCompletionSource when accept is called.
 * It asks the client to remove the geofences whose ids are in the stored list, wrapping the
 * completion source in a StatusCallbackAdapter so the outcome can reach the task.
 */
package app.location;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class LocationListRemoveTask implements ThrowingBiConsumer {
    public final List list;

    public LocationListRemoveTask(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object clientObject, Object taskCompletionSource) throws RemoteException {
        List list = this.list;
        // Both arguments arrive as Object, so a wrong runtime type fails here with
        // ClassCastException before any removal is attempted.
        com.google.android.gms.internal.location.LocationClientImpl client = (com.google.android.gms.internal.location.LocationClientImpl) clientObject;
        TaskCompletionSource completionSource = (TaskCompletionSource) taskCompletionSource;
        client.removeGeofencesByIds(list, new StatusCallbackAdapter(completionSource));
    }
}
