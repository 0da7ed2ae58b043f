/*
 * Call body run against a connected location client. It removes the activity updates registered
 * for the stored PendingIntent, then completes the task with a null result.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.internal.location.LocationClientImpl;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveActivityUpdatesCall
    implements ThrowingBiConsumer {

  public final PendingIntent pendingIntent;


  @Override
  public final void accept(Object client, Object taskSource) throws RemoteException {
        // Both arguments arrive untyped, and a wrong type fails these casts with
        // ClassCastException.
        LocationClientImpl locationClient = (LocationClientImpl) client;
        PendingIntent pendingIntent = this.pendingIntent;
        TaskCompletionSource resultSource = (TaskCompletionSource) taskSource;
        locationClient.removeActivityUpdates(pendingIntent);
        // The result is set only after the removal returns. A RemoteException from the removal
        // skips this line and propagates out of accept.
        resultSource.setResult(null);
    }

    public RemoveActivityUpdatesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

}
