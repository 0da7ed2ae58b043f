/*
 * Receives a Status through the binder callback and passes it unchanged to the ResultHolder
 * supplied at construction; no state beyond that holder is kept.
 */
package app.wallet.callback;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends com.google.android.gms.common.api.internal.IStatusCallback.Stub {
    public final com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder<Status> callback;

    public StatusCallback(com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder<Status> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        callback.setResult(status);
    }
}
