/*
 * Runnable that, when run, reports a connection failure with result code 4 to the client's
 * connection callbacks.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;

public final class FailureNotifier implements Runnable {

    public final ClientImpl client;

    public FailureNotifier(ClientImpl client) {
        this.client = client;
    }

    @Override
    public final void run() {
        // A new ConnectionResult is built on every run.
        ClientImpl.getConnectionCallbacks(this.client).onConnectionFailed(new ConnectionResult(4));
    }
}
