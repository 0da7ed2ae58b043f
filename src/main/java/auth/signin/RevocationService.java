/*
 * Binder interface with two remote calls, revoke and clearAccount, which take no arguments and
 * return nothing.
 */
package auth.signin;

import android.os.IInterface;
import android.os.RemoteException;

public interface RevocationService extends IInterface {
    void revoke()
            throws RemoteException;

    void clearAccount()
            throws RemoteException;
}
