/*
 * Handles Binder transaction 1 by reading the map's binder, resolving it to a GoogleMapDelegate
 * and passing that to onMapReady before writing a success reply; other codes return false at once.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;

public abstract class OnMapReadyCallbackStub extends BinderStub implements OnMapReadyCallback {
    @Override
    public final boolean dispatchTransaction(int transactionId, Parcel in, Parcel out, int flags) throws RemoteException {
        if (transactionId != 1) {
            return false;
        }
        IBinder binder = in.readStrongBinder();
        GoogleMapDelegate map;
        // A null binder reaches onMapReady as null instead of failing.
        if (binder == null) {
            map = null;
        } else {
            // Only an in-process map is served: the tree has no IGoogleMapDelegate proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // A missing local interface, or one of another type, also yields null.
            map = localInterface instanceof GoogleMapDelegate ? (GoogleMapDelegate) localInterface : null;
        }
        onMapReady(map);
        out.writeNoException();
        return true;
    }

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }
}
