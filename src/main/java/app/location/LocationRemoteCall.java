/*
 * Adapts a location registration into the two-argument call form used by the API client. It
 * captures the api, pending flag, listener holder and request at construction, and uses them only
 * when accept runs against the connected client.
 */
package app.location;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;

import com.google.android.gms.common.api.internal.extxjewlhp_2;
import com.google.android.gms.internal.location.LocationClientImpl;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.location.qfzjddwuyn_2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRemoteCall implements ThrowingBiConsumer {
    public final qfzjddwuyn_2 api;
    public final PendingFlag request;
    public final extxjewlhp_2 listenerHolder;
    public final zzbf internalRequest;

    public LocationRemoteCall(qfzjddwuyn_2 api, PendingFlag pendingFlag, extxjewlhp_2 listenerHolder, zzbf internalRequest) {
        this.api = api;
        this.request = pendingFlag;
        this.listenerHolder = listenerHolder;
        this.internalRequest = internalRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        qfzjddwuyn_2 api = this.api;
        PendingFlag pendingFlag = this.request;
        extxjewlhp_2 listenerHolder = this.listenerHolder;
        ((LocationClientImpl) obj).skopevfyym(this.internalRequest, listenerHolder, new RemoveLocationTask((TaskCompletionSource) obj2, new ListenerRegistration(api, pendingFlag, listenerHolder), null));
    }
}
