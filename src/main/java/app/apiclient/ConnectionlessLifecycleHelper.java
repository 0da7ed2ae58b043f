/*
 * Ties a set of API keys to an Activity's lifecycle and relays lifecycle and error events to a
 * connection manager. attachTo reuses the helper registered on the activity's fragment under the
 * tag "ConnectionlessLifecycleHelper", or creates one, then adds the key and hands the helper to
 * the manager. Two lifecycle stages signal the manager only while keys are present, and a third
 * stage and the error callbacks forward straight to it.
 */
package app.apiclient;

import android.app.Activity;

import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import androidx.annotation.MainThread;
import com.google.android.gms.common.internal.Preconditions;
import app.util.KeepName;

public final class ConnectionlessLifecycleHelper extends LifecycleCallbackBase {
    public final ArraySet<ApiKey<?>> apiKeys;
    public final com.google.android.gms.common.api.internal.ibzphkbtmt_2 connectionManager;

    @KeepName
    public ConnectionlessLifecycleHelper(FragmentContainer fragment, com.google.android.gms.common.api.internal.ibzphkbtmt_2 connectionManager, GoogleApiAvailability availability) {
        super(fragment, availability);
        this.apiKeys = new ArraySet<>();
        this.connectionManager = connectionManager;
        // Registering under the same tag that attachTo searches for lets later calls for this
        // activity find and reuse this instance.
        yjsnmddfnr.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @MainThread
    public static void attachTo(Activity activity, com.google.android.gms.common.api.internal.ibzphkbtmt_2 connectionCallbacks, ApiKey<?> apiKey) {
        FragmentContainer fragment = LifecycleCallback.khjnvckbwi(activity);
        ConnectionlessLifecycleHelper helper = fragment.findCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        // When a helper already exists, its stored connectionManager stays the one from creation,
        // and the manager passed here still receives the helper below.
        if (helper == null) {
            helper = new ConnectionlessLifecycleHelper(fragment, connectionCallbacks, GoogleApiAvailability.czxichccep());
        }
        Preconditions.checkNotNull(apiKey, "ApiKey cannot be null");
        // ArraySet keeps a single copy, so attaching the same key twice leaves the set unchanged.
        helper.apiKeys.add(apiKey);
        connectionCallbacks.ibzphkbtmt(helper);
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void drkbbjxjkt() {
        super.drkbbjxjkt();
        signalIfPending();
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void ktvtxjqbtt() {
        super.ktvtxjqbtt();
        signalIfPending();
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void lsvcqaryex() {
        super.lsvcqaryex();
        this.connectionManager.qhoahqxrkc(this);
    }

    @Override // LifecycleCallbackBase
    public final void onConnectionError(ConnectionResult result, int errorCode) {
        this.connectionManager.nnapbkpnda(result, errorCode);
    }

    @Override // LifecycleCallbackBase
    public final void onErrorsResolved() {
        this.connectionManager.feyxvdiekx();
    }

    public final ArraySet<ApiKey<?>> getApiKeys() {
        return this.apiKeys;
    }

    public final void signalIfPending() {
        // With no keys yet, these lifecycle stages do not reach the manager.
        if (!this.apiKeys.isEmpty()) {
            this.connectionManager.ibzphkbtmt(this);
        }
    }
}
