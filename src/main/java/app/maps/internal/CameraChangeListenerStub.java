/*
 * Receives camera-change calls over Binder under the IOnCameraChangeListener descriptor. It
 * decodes the CameraPosition from the request and hands it to onCameraChange, which a subclass
 * supplies.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import maps.internal.BinderStub;
import maps.internal.ParcelHelper;

public abstract class CameraChangeListenerStub extends BinderStub implements OnCameraChangeListener {
    public CameraChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only code 1 is handled; any other code returns false without touching the reply.
        if (i != 1) {
            return false;
        }
        onCameraChange(ParcelHelper.createTyped(parcel, CameraPosition.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
