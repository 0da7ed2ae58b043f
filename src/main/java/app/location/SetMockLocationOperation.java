/*
 * Sets a mock location. accept casts its arguments to LocationClientImpl and TaskCompletionSource,
 * then passes the stored Location with a StatusResultCallback built from the stored client and
 * that task.
 */
package app.location;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.internal.location.LocationClientImpl;
import com.google.android.gms.common.api.GoogleApi;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetMockLocationOperation implements ThrowingBiConsumer {

    public final GoogleApi client;
    public final Location location;

    /**
     * The casts fail with ClassCastException on arguments of the wrong type, before
     * setMockLocation is reached.
     */
    @Override
    public final void accept(Object request, Object callback) throws RemoteException {
        ((LocationClientImpl) request).setMockLocation(
                location,
                new StatusResultCallback(client,
                        (TaskCompletionSource) callback)
        );
    }

    public SetMockLocationOperation(GoogleApi client, Location location) {
        this.client = client;
        this.location = location;
    }
}
