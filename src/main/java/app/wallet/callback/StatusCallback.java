package app.wallet.callback;

import com.google.android.gms.common.api.Status;

/**
 * Adapter that hands each delivered Status straight to the wrapped callback; it adds no filtering
 * or translation.
 */
public final class StatusCallback extends BaseStatusCallback {
    public final com.google.android.gms.common.api.internal.feyxvdiekx_2.feyxvdiekx_3 callback;

    public StatusCallback(com.google.android.gms.common.api.internal.feyxvdiekx_2.feyxvdiekx_3 callback) {
        this.callback = callback;
    }

    @Override
    public final void deliverStatus(Status status) {
        // Forwards every status unchanged, so a null status or null callback reaches or fails here
        // as is.
        callback.qfzjddwuyn(status);
    }
}
