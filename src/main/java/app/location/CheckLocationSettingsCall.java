/*
 * Holds one LocationSettingsRequest for accept, which receives its client and task untyped and
 * casts them; a client other than LocationClientImpl or a task holder other than
 * TaskCompletionSource fails with ClassCastException before the request is sent.
 */
package app.location;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;

import com.google.android.gms.internal.location.LocationClientImpl;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Checks the device settings against a settings request and completes the task through LocationSettingsCallback. */
public final class CheckLocationSettingsCall implements ThrowingBiConsumer {
    public final LocationSettingsRequest request;

    public CheckLocationSettingsCall(LocationSettingsRequest request) {
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        ((LocationClientImpl) client).checkLocationSettings(request, new LocationSettingsCallback((TaskCompletionSource) taskSource));
    }
}
