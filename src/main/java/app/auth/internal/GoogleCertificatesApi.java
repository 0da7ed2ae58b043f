package app.auth.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.common.GoogleCertificatesLookup;
import com.google.android.gms.common.GoogleCertificatesQuery;
import com.google.android.gms.common.GoogleCertificatesResult;

/**
 * Binder interface; every call may fail with RemoteException when the remote side is unreachable.
 */
public interface GoogleCertificatesApi extends IInterface {
    GoogleCertificatesResult getService(GoogleCertificatesQuery query) throws RemoteException;

    boolean isValid() throws RemoteException;

    boolean verifyCertificate(GoogleCertificatesLookup lookup, IObjectWrapper objectWrapper) throws RemoteException;
}
