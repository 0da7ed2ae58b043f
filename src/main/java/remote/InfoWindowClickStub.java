/*
 * Binder stub registered under the IOnGroundOverlayClickListener descriptor; transaction 1 carries
 * a binder, which is wrapped as a ground overlay delegate and passed to onGroundOverlayClick.
 */
package remote;

import android.os.Parcel;
import android.os.RemoteException;

import app.maps.internal.OnGroundOverlayClickListener;
import maps.internal.BinderStub;
import maps.internal.GroundOverlayDelegateStub;

/**
 * Receives a click on a ground overlay.
 */
public abstract class InfoWindowClickStub extends BinderStub implements OnGroundOverlayClickListener {
    public InfoWindowClickStub() {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 1 is handled; returning false reports any other code as not
        // handled.
        if (i != 1) {
            return false;
        }
        onGroundOverlayClick(GroundOverlayDelegateStub.asInterface(parcel.readStrongBinder()));
        // Written after the callback returns, so the caller sees success only once the click has
        // been delivered.
        parcel2.writeNoException();
        return true;
    }
}
