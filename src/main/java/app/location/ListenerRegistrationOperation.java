/*
 * Runs a listener call against a LocationClientImpl only while the inherited PendingFlag reports
 * pending. The call passes a key taken from the stored wrapper and a ClientResultCallback that
 * wraps the task.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.extxjewlhp_2;
import com.google.android.gms.internal.location.LocationClientImpl;
import com.google.android.gms.location.qfzjddwuyn_2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerRegistrationOperation extends PendingFlag {

    public final qfzjddwuyn_2 client;
    public final extxjewlhp_2 task;

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        LocationClientImpl locationClient = (LocationClientImpl) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // When not pending, no client call is made and the task is left untouched.
        if (isPending()) {
            ClientResultCallback clientResultCallback = new ClientResultCallback(client, taskCompletionSource);
            extxjewlhp_2.qfzjddwuyn_2 listenerKey = task.feyxvdiekx();
            // A null key skips the client call, so the callback built above goes unused and the
            // task is not completed here.
            if (listenerKey != null) {
                locationClient.vejlvqbybc(listenerKey, clientResultCallback);
            }
        }
    }

    public ListenerRegistrationOperation(qfzjddwuyn_2 client, extxjewlhp_2 taskExecutionWrapper) {
        super();
        this.client = client;
        this.task = taskExecutionWrapper;
    }
}
