/*
 * Adapts the client's connection and failure callbacks to a ConnectionCallbackHandler that is
 * attached later. Each callback looks up the handler through getCallbacks and forwards to it, and
 * failures also carry the api and autoResolve flag fixed at construction. setCallbacks must run
 * before the client reports anything.
 */
package app.apiclient;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;

public final class CallbackForwarder implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final Api<?> api;
    public final boolean autoResolve;
    @Nullable
    public ConnectionCallbackHandler callbacks;

    public CallbackForwarder(Api<?> api, boolean autoResolve) {
        this.api = api;
        this.autoResolve = autoResolve;
    }

    /**
     * checkNotNull throws NullPointerException when no handler is set, so any callback arriving
     * before setCallbacks fails here.
     */
    public final ConnectionCallbackHandler getCallbacks() {
        Preconditions.checkNotNull(this.callbacks, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.callbacks;
    }

    public final void setCallbacks(ConnectionCallbackHandler callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        getCallbacks().onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        getCallbacks().onConnectionSuspended(i);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        // Failure goes to reportConnectionFailure instead of a plain forward, adding this
        // forwarder's api and autoResolve.
        getCallbacks().reportConnectionFailure(result, this.api, this.autoResolve);
    }
}
