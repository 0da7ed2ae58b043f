/*
 * Implements GoogleApiClient connection callbacks by handing the connected client on to
 * ewnfwzyokr_2. The client is read from a shared AtomicReference when the callback fires, not when
 * this object is built, so the reference must be filled before that call.
 */
package app.apiclient;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.Nullable;

public final class ConnectionCallbacks3 implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks {
    public final com.google.android.gms.common.api.internal.ewnfwzyokr_2 client;
    public final AtomicReference clientRef;
    public final StatusCompleter listener;

    public ConnectionCallbacks3(com.google.android.gms.common.api.internal.ewnfwzyokr_2 connectionAwareCall, AtomicReference atomicReference, StatusCompleter connectionCallbacks) {
        this.client = connectionAwareCall;
        this.clientRef = atomicReference;
        this.listener = connectionCallbacks;
    }

    /**
     * If the reference is still empty, checkNotNull throws NullPointerException and nothing is
     * forwarded.
     */
    @Override
    public final void oqddtttpsr(@Nullable Bundle bundle) {
        com.google.android.gms.common.api.internal.ewnfwzyokr_2.sxwagxhdwa(this.client,
                Preconditions.checkNotNull((com.google.android.gms.common.api.GoogleApiClient) this.clientRef.get()),
                this.listener, true);
    }

    @Override
    public final void vejlvqbybc(int i) {
    }
}
