/*
 * Handles two transactions for a location source. Code 1 reads a listener binder, resolves it to a
 * local or proxied OnMyLocationChangeListener and passes it to setInfoWindowAdapterDelegate. Code
 * 2 calls deactivate. Both paths end with a reply that holds only the no-exception header.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;

public abstract class LocationSourceDelegateStub extends BinderStub implements LocationSourceDelegate {
    @Override // maps.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            deactivate();
        } else {
            IBinder binder = parcel.readStrongBinder();
            OnMyLocationChangeListener listener;
            // A null binder is passed on as a null listener rather than wrapped.
            if (binder == null) {
                listener = null;
            } else {
                // Use the in-process listener when available, otherwise wrap the remote binder
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                // The instanceof check also covers a local object that is not an
                // OnMyLocationChangeListener; in that case the binder is wrapped in
                // OnLocationChangeListenerProxy instead.
                listener = localInterface instanceof OnMyLocationChangeListener ? (OnMyLocationChangeListener) localInterface : new OnLocationChangeListenerProxy(binder);
            }
            setInfoWindowAdapterDelegate(listener);
        }
        parcel2.writeNoException();
        return true;
    }

    public LocationSourceDelegateStub() {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
    }
}
