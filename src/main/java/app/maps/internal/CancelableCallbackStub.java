/*
 * Dispatches incoming binder transactions to one of two abstract callbacks: code 1 runs
 * onFirstEvent and code 2 runs onSecondEvent.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;

public abstract class CancelableCallbackStub extends BinderStub implements SimpleCallback {
    @Override // maps.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            onFirstEvent();
        } else if (i != 2) {
            // Any code other than 1 or 2 returns false before a reply is written.
            return false;
        } else {
            onSecondEvent();
        }
        // Reached only after one of the two callbacks returns without throwing.
        parcel2.writeNoException();
        return true;
    }

    public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }
}
