/*
 * Requests the last known location. accept builds a LastLocationRequest with no options, casts its
 * arguments to LocationClientImpl and TaskCompletionSource, and passes a LocationStatusCallback,
 * so the reported Status and Location settle that task.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.internal.location.LocationClientImpl;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.common.api.GoogleApi;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationOperation implements ThrowingBiConsumer {

    /**
     * Handed to LocationStatusCallback, whose constructor keeps only the task and drops this
     * client.
     */
    public final GoogleApi client;

    @Override
    public final void accept(Object request, Object callback) throws RemoteException {
        // A fresh default request is built on each accept call.
        LastLocationRequest lastLocationRequest = new LastLocationRequest.Builder()
                .build();

        ((LocationClientImpl) request).getLastLocation(
                lastLocationRequest,
                new LocationStatusCallback(
                        client,
                        (TaskCompletionSource) callback
                )
        );
    }

    public LastLocationOperation(GoogleApi client) {
        this.client = client;
    }
}
