/*
 * Proxy for a remote cancel token: cancel() passes transaction code 2 and a request parcel to
 * transactOneway on the wrapped binder.
 */
package app.auth.internal;

import android.os.IBinder;
import android.os.RemoteException;

import common.internal.BinderProxy;

public final class CancelTokenProxy extends BinderProxy implements CancelToken {
    public CancelTokenProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICancelToken");
    }

    @Override
    public final void cancel() throws RemoteException {
        transactOneway(2, obtainRequestParcel());
    }
}
