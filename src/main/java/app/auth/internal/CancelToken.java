package app.auth.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * Binder interface that allows a pending remote operation to be canceled.
 */
public interface CancelToken extends IInterface {

    /**
     * Cancels the pending operation.
     */
    public void cancel() throws RemoteException;

    /**
     * Base stub implementation of ICancelToken for creating new implementations of cancellation logic.
     */
    public static abstract class Stub extends common.internal.InterfaceStub implements CancelToken {
        @NonNull
        public static CancelToken asInterface(@NonNull IBinder iBinder) {
            // A null binder yields null despite the NonNull annotation.
            if (iBinder == null) {
                return null;
            }

            // A local implementation in the same process is used directly; otherwise calls go
            // through a proxy over the binder.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            return iInterface instanceof CancelToken ? (CancelToken) iInterface
                    : new CancelTokenProxy(iBinder);
        }

        public Stub() {
            super("com.google.android.gms.common.internal.ICancelToken");
        }

        @Override
        public final boolean dispatchTransact(int code, @NonNull Parcel data, @NonNull Parcel reply, int flags) throws RemoteException {
            // Only transaction code 2 is handled; returning false leaves other codes to the
            // caller.
            if (code == 2) {
                cancel();
                return true;
            }

            return false;
        }
    }
}
