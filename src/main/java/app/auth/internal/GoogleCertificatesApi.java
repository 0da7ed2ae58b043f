/*
 * Binder interface for a certificate service offering a service lookup, a validity check, and a
 * verification taking a lookup value plus a wrapped object. Every call may throw RemoteException.
 */
package app.auth.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface GoogleCertificatesApi extends IInterface {
    zzq getService(zzo query) throws RemoteException;

    boolean isValid() throws RemoteException;

    boolean verifyCertificate(zzs lookup, IObjectWrapper objectWrapper) throws RemoteException;
}
