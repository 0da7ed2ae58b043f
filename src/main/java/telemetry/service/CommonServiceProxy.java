/*
 * Client-side proxy for the common service that sends a callback binder for registration.
 */
package telemetry.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import common.internal.BinderProxy;
import app.smsretriever.ParcelUtils;

public final class CommonServiceProxy extends BinderProxy implements IInterface {
    public final void registerCallbacks(CommonCallbacks callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The callback goes out as a binder so the service can call back into this process;
        // one-way transaction 1 returns without waiting for a reply.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactOneway(1, obtainRequestParcel);
    }

    public CommonServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.ICommonService");
    }
}
