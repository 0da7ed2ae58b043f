/*
 * Immutable holder that bundles a GoogleApi, a PendingFlag and a ListenerHolder so they travel
 * together; RemoveLocationTask unpacks all three fields when it executes.
 */
package app.location;

public final class ListenerRegistration {
    public final com.google.android.gms.common.api.GoogleApi listener;
    public final PendingFlag pending;
    public final com.google.android.gms.common.api.internal.ListenerHolder holder;

    public ListenerRegistration(
            com.google.android.gms.common.api.GoogleApi listener,
            PendingFlag pending,
            com.google.android.gms.common.api.internal.ListenerHolder holder) {
        this.listener = listener;
        this.pending = pending;
        this.holder = holder;
    }
}
