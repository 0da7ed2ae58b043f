/*
 * Holds an ActivityTransitionRequest and its PendingIntent until accept runs with a
 * LocationClientImpl and a TaskCompletionSource, both cast from Object. accept sends the pair
 * through the service's call method and routes the answer through StatusCallback into
 * ApiExceptionResultCallback, which settles the task. It differs from RequestActivityUpdatesCall
 * only in the request type and the operation code passed to call.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;

import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.internal.location.LocationClientImpl;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Requests activity transition updates to the intent; the task completes with the service's status. */
public final class RequestActivityTransitionCall implements ThrowingBiConsumer {
    public final ActivityTransitionRequest request;
    public final PendingIntent pendingIntent;

    public RequestActivityTransitionCall(ActivityTransitionRequest request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        ((LocationClientImpl) client).getService().call(72, request, pendingIntent,
                new StatusCallback(new ApiExceptionResultCallback((TaskCompletionSource) taskSource)));
    }
}
