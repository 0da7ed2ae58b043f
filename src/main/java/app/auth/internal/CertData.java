package app.auth.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Binder interface of a certificate's data: the certificate bytes in a wrapper, and its version. */
public interface CertData extends IInterface {
    /**
     * Binder calls throw RemoteException if the remote process has died.
     */
    IObjectWrapper getCertData() throws RemoteException;

    int getVersion() throws RemoteException;
}
