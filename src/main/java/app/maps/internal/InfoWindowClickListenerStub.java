/*
 * Receives info-window click calls over Binder and passes the marker delegate, rebuilt from the
 * request's binder by MarkerStub.asInterface, to the subclass's onInfoWindowClick.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;
import maps.internal.MarkerStub;

public abstract class InfoWindowClickListenerStub extends BinderStub implements InfoWindowClickListener {
    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        onInfoWindowClick(MarkerStub.asInterface(parcel.readStrongBinder()));
        // The reply holds only the no-exception header, as onInfoWindowClick returns nothing.
        parcel2.writeNoException();
        return true;
    }
}
