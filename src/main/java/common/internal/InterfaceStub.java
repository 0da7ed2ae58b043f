/*
 * Binder base that registers itself under an interface descriptor and sends incoming calls to
 * dispatchTransact, which subclasses override. onTransact screens each call before dispatch.
 * asBinder returns the stub itself, so local callers reach this object directly.
 */
package common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String str) {
        // Registers this stub under the descriptor, so queryLocalInterface with the same string
        // returns this stub.
        attachInterface(this, str);
    }

    public boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user range go to Binder first; user codes must carry this interface's token
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Throws SecurityException when the token differs, so such calls never reach
            // dispatchTransact.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(i, parcel, parcel2, i2);
    }
}
