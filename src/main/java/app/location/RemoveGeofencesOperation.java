/*
 * Removes geofences by calling LocationClientImpl.rvqpxuketw with the stored request object and
 * PendingIntent. A LocationCallbackStub wraps the TaskCompletionSource, so the reported status
 * reaches that task.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.internal.location.LocationClientImpl;
import com.google.android.gms.internal.location.zzbf;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveGeofencesOperation implements ThrowingBiConsumer {

    public final zzbf request;
    public final PendingIntent pendingIntent;

    /**
     * The parameter named request is the client object. The stored removal request is read through
     * this.request, and a wrong argument type fails with ClassCastException.
     */
    @Override
    public final void accept(Object request, Object callback) throws RemoteException {
        ((LocationClientImpl) request).rvqpxuketw(
                this.request,
                pendingIntent,
                new LocationCallbackStub(
                        (TaskCompletionSource) callback
                )
        );
    }

    public RemoveGeofencesOperation(zzbf request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }
}
