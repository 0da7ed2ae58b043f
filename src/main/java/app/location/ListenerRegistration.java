package app.location;

/**
 * Immutable holder for a listener, its pending flag and its holder, which are read together when
 * the listener is removed.
 */
public final class ListenerRegistration {
    public final com.google.android.gms.location.qfzjddwuyn_2 listener;
    public final PendingFlag pending;
    public final com.google.android.gms.common.api.internal.extxjewlhp_2 holder;

    public ListenerRegistration(
            com.google.android.gms.location.qfzjddwuyn_2 listener,
            PendingFlag pending,
            com.google.android.gms.common.api.internal.extxjewlhp_2 holder) {
        this.listener = listener;
        this.pending = pending;
        this.holder = holder;
    }
}
