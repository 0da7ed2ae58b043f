/*
 * Client-side binder proxy for the location callback interface. LocationCallbackStub2.asInterface
 * creates it when queryLocalInterface finds no matching local implementation, and the superclass
 * keeps the binder together with the interface descriptor.
 */
package app.location;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy extends common.internal.BinderProxy implements LocationCallbackInterface {
    public LocationCallbackProxy(IBinder binder) {
        // The descriptor must match the string LocationCallbackStub2 registers, since local
        // lookups are keyed by it.
        super(binder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationResult(LocationResult result) throws RemoteException {
        throw null;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) throws RemoteException {
        throw null;
    }
}
