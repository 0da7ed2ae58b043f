/*
 * Binder stub that turns transaction code 1 into a call to onCameraIdle, left to subclasses, and
 * then writes a no-exception reply. Any other code returns false without touching the parcels.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;

/**
 * Receives the camera-idle event; the transaction carries no payload.
 */
public abstract class CameraIdleListenerStub extends BinderStub implements OnCameraIdleListener {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        onCameraIdle();
        parcel2.writeNoException();
        return true;
    }
}
