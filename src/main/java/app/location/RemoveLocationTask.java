/*
 * Callback task that unpacks its ListenerRegistration when executed and calls disable(false) on
 * the pending flag. It then passes the holder's key to the listener's noartptryl, but only when
 * the holder returns a non-null key.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveLocationTask extends LocationCallbackStub {
    public final ListenerRegistration registration;

    // the byte[] parameter is not used
    public RemoveLocationTask(TaskCompletionSource taskCompletionSource, ListenerRegistration registration, byte[] unusedMarker) {
        super(taskCompletionSource);
        this.registration = registration;
    }

    @Override
    public final void execute() {
        ListenerRegistration listenerRegistration = this.registration;
        com.google.android.gms.common.api.feyxvdiekx_2 listener = listenerRegistration.listener;
        PendingFlag pending = listenerRegistration.pending;
        com.google.android.gms.common.api.internal.extxjewlhp_2 holder = listenerRegistration.holder;
        // Runs before the key lookup, so the flag is switched even when no key is found and
        // nothing else happens.
        pending.disable(false);
        com.google.android.gms.common.api.internal.extxjewlhp_2.qfzjddwuyn_2 key = holder.feyxvdiekx();
        // A null key skips the listener call entirely.
        if (key != null) listener.noartptryl(key);
    }
}
