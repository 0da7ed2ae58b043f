/*
 * Client-side binder proxy for the ICertData interface. Each call sends a fresh request parcel
 * under a transaction code, reads the typed result from the reply, and recycles the reply before
 * returning.
 */
package app.auth.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import common.internal.BinderProxy;

public final class CertDataProxy extends BinderProxy implements CertData {
    @Override
    public final int getVersion() throws RemoteException {
        // Transaction code 2 yields a single int. It must be read before recycle, because that
        // returns the parcel to the pool.
        Parcel reply = transactAndRead(2, obtainRequestParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getCertData() throws RemoteException {
        // Code 1 returns a strong binder, wrapped into an IObjectWrapper before the reply is
        // recycled.
        Parcel reply = transactAndRead(1, obtainRequestParcel());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    public CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }
}
