/*
 * Receives polyline-click calls over Binder, rebuilds the polyline delegate from the request's
 * binder and passes it to the subclass's onPolylineClick.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;
import maps.internal.PolylineDelegateStub;

public abstract class PolylineClickListenerStub extends BinderStub implements OnPolylineClickListener {
    public PolylineClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only code 1 is served; other codes return false and the reply stays empty.
        if (i != 1) {
            return false;
        }
        onPolylineClick(PolylineDelegateStub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        return true;
    }
}
