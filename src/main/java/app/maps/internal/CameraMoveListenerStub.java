/*
 * Receives camera-move notifications as Binder calls: transaction 1 has no arguments, so it calls
 * onCameraMove directly and then writes a success reply, while any other code returns false to
 * report it unhandled.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;

public abstract class CameraMoveListenerStub extends BinderStub implements OnCameraMoveListener {
    @Override
    public final boolean dispatchTransaction(int transactionId, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (transactionId) {
            case 1:
                onCameraMove();
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }

    public CameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }
}
