/*
 * Converts a stored zzbf into a CurrentLocationRequest and issues it through
 * LocationClientImpl.getCurrentLocation. accept copies values from zzbf through the builder and
 * turns one of them from an instant into a remaining duration. It folds the request's client
 * identities into a WorkSource. Finally it passes the built request, the cancellation handle and a
 * LocationStatusCallback to the remote client.
 */
package app.location;

import android.os.RemoteException;
import android.os.SystemClock;
import android.os.WorkSource;

import app.apiclient.ThrowingBiConsumer;
import app.tasks.AbstractCompletionHandle;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.util.WorkSourceUtil;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.location.CurrentLocationRequest;

import java.util.Collection;
import java.util.Iterator;

public final class CurrentLocationWithSourceCall implements ThrowingBiConsumer {
    public final com.google.android.gms.location.qfzjddwuyn_2 client;
    public final zzbf request;
    public final AbstractCompletionHandle cancellationToken;

    public CurrentLocationWithSourceCall(com.google.android.gms.location.qfzjddwuyn_2 client, zzbf request, AbstractCompletionHandle cancellationToken) {
        this.client = client;
        this.request = request;
        this.cancellationToken = cancellationToken;
    }

    @Override
    public final void accept(Object clientObject, Object taskSource) throws RemoteException {
        com.google.android.gms.internal.location.LocationClientImpl remoteClient = (com.google.android.gms.internal.location.LocationClientImpl) clientObject;
        TaskCompletionSource completer = (TaskCompletionSource) taskSource;
        CurrentLocationRequest.qfzjddwuyn_2 builder = new CurrentLocationRequest.qfzjddwuyn_2();
        builder.qhoahqxrkc(this.request.k1().o1());
        // The value from f0() is treated as an elapsedRealtime instant and turned into time
        // remaining: 10_000 at an elapsedRealtime of 4_000 gives 6_000. Long.MAX_VALUE passes
        // through unchanged, because subtracting would alter it. An instant already past gives a
        // negative result.
        builder.feyxvdiekx(this.request.k1().f0() == Long.MAX_VALUE ? Long.MAX_VALUE : this.request.k1().f0() - SystemClock.elapsedRealtime());
        builder.ibzphkbtmt(this.request.j1());
        builder.extxjewlhp(this.request.p1());
        Collection clients = this.request.o1();

        // Each ClientIdentity adds one entry built from its two fields. An empty collection leaves
        // the WorkSource empty.
        WorkSource workSource = new WorkSource();
        Iterator it = clients.iterator();
        while(it.hasNext()) {
            ClientIdentity client = (ClientIdentity) it.next();
            WorkSourceUtil.add(workSource, client.yjsnmddfnr, client.sxwagxhdwa);
        }
        builder.nhdortzefg(workSource);

        remoteClient.getCurrentLocation(builder.qfzjddwuyn(), this.cancellationToken, new LocationStatusCallback(this.client, completer));
    }
}
