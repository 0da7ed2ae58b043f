/*
 * Adapts a mock-mode change into a ThrowingBiConsumer. accept receives the connected
 * LocationClientImpl and the task's TaskCompletionSource, then calls setMockMode with the stored
 * flag. A StatusResultCallback built from the stored GoogleApi and that source is passed along
 * with it.
 */
package app.location;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ActivityUpdatesRequestCall implements ThrowingBiConsumer {
    public final com.google.android.gms.common.api.GoogleApi client;
    public final boolean flag;

    public ActivityUpdatesRequestCall(com.google.android.gms.common.api.GoogleApi client, boolean flag) {
        this.client = client;
        this.flag = flag;
    }


    @Override
    public final void accept(Object callback, Object completer) throws RemoteException {
        ((com.google.android.gms.internal.location.LocationClientImpl) callback).setMockMode(this.flag, new StatusResultCallback(this.client, (TaskCompletionSource) completer));
    }
}
