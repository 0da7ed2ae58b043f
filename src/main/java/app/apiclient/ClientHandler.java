package app.apiclient;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import common.internal.BaseHandler;

/**
 * A handler for a client. It processes two messages:
 * <ol>
 *     <li>{@code 1} - calls {@code oltojwzksj} on the client.</li>
 *     <li>{@code 2} - calls {@code gsqtbaunhh} on the client.</li>
 * </ol>
 */
public final class ClientHandler extends BaseHandler {

    /**
     * The client the messages are dispatched to.
     */
    public final com.google.android.gms.common.api.internal.ewnfwzyokr_2 client;

    /**
     * Constructs the handler on the given Looper for the given client.
     */
    public ClientHandler(com.google.android.gms.common.api.internal.ewnfwzyokr_2 client, Looper looper) {
        super(looper);
        this.client = client;
    }

    /**
     * Calls a method on the client.
     */
    @Override
    public final void handleMessage(Message message) {
        // Message ids 1 and 2 are the only ones handled; any other id is logged and ignored
        // instead of throwing, so a stray message cannot crash the looper thread.
        switch (message.what) {
            case 1:
                com.google.android.gms.common.api.internal.ewnfwzyokr_2.oltojwzksj(client);
                return;
            case 2:
                com.google.android.gms.common.api.internal.ewnfwzyokr_2.gsqtbaunhh(client);
                return;
            default:
                int what = message.what;
                // The builder's starting capacity of 31 is only a hint; a longer id string still
                // fits.
                Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(what).toString());
        }
    }
}
