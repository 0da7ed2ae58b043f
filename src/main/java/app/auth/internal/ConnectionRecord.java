/*
 * Tracks one service binding identified by a ConnectionKey and relays its connect and disconnect
 * callbacks to every registered client connection. bind sets the state to binding (3), asks the
 * manager's connector to bind, and on success posts a delayed message (what 1, object this key) on
 * the manager's handler after manager.timeout. onServiceConnected, onServiceDisconnected and
 * handleTimeout each remove that pending message, so whichever happens first stops the timeout
 * from acting later. Both service callbacks run under manager.lock, store the binder and component
 * name, notify clients, then set the final state.
 */
package app.auth.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A record for all connections to a specific service.
 */
public final class ConnectionRecord implements ServiceConnection, ConnectionCallbacks {
    public final ConnectionKey key;
    /**
     * Keys are the callers' connections and values are the connections that actually receive
     * callbacks, so notifications go to the values.
     */
    public final Map<ServiceConnection, ServiceConnection> connections;
    // 1 = connected, 2 = disconnected, 3 = binding
    public int state;
    public boolean bound;
    @Nullable
    public IBinder binder;
    public ComponentName componentName;
    public final ConnectionManager manager;

    public ConnectionRecord(ConnectionManager manager, ConnectionKey key) {
        this.manager = manager;
        this.key = key;
        this.connections = new HashMap<>();
        // A new record starts disconnected (2) until bind is called.
        this.state = 2;
    }

    public final boolean hasNoConnections() {
        return this.connections.isEmpty();
    }

    public final void handleTimeout(String name) {
        // Drops the pending timeout for this key, then resets the record to unbound and
        // disconnected.
        this.manager.handler.removeMessages(1, this.key);
        this.manager.connector.connections(this.manager.context, this);
        this.bound = false;
        this.state = 2;
    }

    public final void removeConnection(ServiceConnection conn, String name) {
        this.connections.remove(conn);
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final void addConnection(ServiceConnection conn, ServiceConnection proxy, String name) {
        // Adding the same conn again replaces its proxy, so each caller has at most one entry.
        this.connections.put(conn, proxy);
    }

    public final boolean containsConnection(ServiceConnection conn) {
        return this.connections.containsKey(conn);
    }

    @Nullable
    public final IBinder getBinder() {
        return this.binder;
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.manager.lock) {
            // A connection that arrives in time cancels the delayed timeout message posted by
            // bind.
            this.manager.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;

            for (ServiceConnection connection : this.connections.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }

            // The state becomes connected only after every client has been notified.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.key);
            // The binder is cleared so getBinder returns null while disconnected.
            this.binder = null;
            this.componentName = componentName;

            for (ServiceConnection connection : this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }

            this.state = 2;
        }
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final void bind(String string, @Nullable Executor executor) {
        // State is set to binding before the connector call, so it reads 3 while the bind is in
        // progress.
        this.state = 3;
        this.bound = this.manager.connector.bind(this.manager.context, string, this.key.getIntent(this.manager.context), this, this.key.getFlags(), executor);
        if (this.bound) {
            // Post a delayed message so a connection that never arrives can be handled.
            Message message = this.manager.handler.obtainMessage(1, this.key);
            this.manager.handler.sendMessageDelayed(message, this.manager.timeout);
        } else {
            // When bind returns false no timeout is posted, the state goes back to disconnected,
            // and any IllegalArgumentException from the connections call is ignored.
            this.state = 2;

            try {
                this.manager.connector.connections(this.manager.context, this);
            } catch (IllegalArgumentException e) {
            }
        }
    }
}
