/*
 * Receives binder transactions for the camera-move-canceled callback and turns each one with code
 * 1 into a call to the abstract onCameraMoveCanceled that a subclass supplies.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;

public abstract class CameraMoveCanceledListenerStub extends BinderStub implements OnCameraMoveCanceledListener {
    @Override // maps.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 is the only transaction this stub handles; any other code returns false, with
        // nothing read and no reply written.
        if (i != 1) {
            return false;
        }
        onCameraMoveCanceled();
        parcel2.writeNoException();
        return true;
    }

    public CameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }
}
