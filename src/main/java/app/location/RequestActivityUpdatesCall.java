/*
 * Same shape as RequestActivityTransitionCall, but the request is of type zzb. accept casts the
 * untyped client and task arguments, hands request and intent to the service's call method, and
 * wraps the task in ApiExceptionResultCallback inside a StatusCallback so the service's answer
 * completes it; wrong argument types throw ClassCastException first.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;

import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.internal.location.LocationClientImpl;
import com.google.android.gms.location.zzb;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Requests activity updates to the intent; the task completes with the service's status. */
public final class RequestActivityUpdatesCall implements ThrowingBiConsumer {
    public final zzb request;
    public final PendingIntent pendingIntent;

    public RequestActivityUpdatesCall(zzb request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        ((LocationClientImpl) client).getService().call(70, request, pendingIntent,
                new StatusCallback(new ApiExceptionResultCallback((TaskCompletionSource) taskSource)));
    }
}
