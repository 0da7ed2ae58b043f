package app.apiclient;

import com.google.android.gms.common.api.internal.pyxggrwgoy_2;

/**
 * A runnable that calls back into a service channel.
 */
public final class ConnectionRunnable implements Runnable {
    public final pyxggrwgoy_2 callback;

    public ConnectionRunnable(pyxggrwgoy_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // All work is delegated to the channel's own static hook; this runnable only carries the
        // channel to the thread that runs it.
        pyxggrwgoy_2.jodmjjzdpr(this.callback);
    }
}
