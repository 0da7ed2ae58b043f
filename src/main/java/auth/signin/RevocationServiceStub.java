/*
 * Receiving side of the revocation binder interface: it registers the interface descriptor and
 * routes incoming transactions to revoke and clearAccount, which subclasses implement.
 */
package auth.signin;

import android.os.Parcel;
import android.os.RemoteException;

import common.internal.InterfaceStub;

public abstract class RevocationServiceStub extends InterfaceStub implements RevocationService {
    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    // Maps transaction codes 1 and 2 to the revocation calls; other codes are not handled.
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                revoke();
                break;
            case 2:
                clearAccount();
                break;
            default:
                // Returning false tells the caller that this code was not handled here.
                return false;
        }

        // The data and reply parcels are never touched, because neither call takes arguments or
        // returns a value.
        return true;
    }
}
