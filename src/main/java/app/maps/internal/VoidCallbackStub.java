/*
 * Receives the map-loaded transaction and calls the subclass's onMapLoaded.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;

/**
 * Receives the map-loaded event; the transaction carries no payload.
 */
public abstract class VoidCallbackStub extends BinderStub implements OnMapLoadedListener {
    public VoidCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only code 1 is handled; any other code returns false.
        if (i != 1) {
            return false;
        }
        // The reply gets its no-exception header only after onMapLoaded returns.
        onMapLoaded();
        parcel2.writeNoException();
        return true;
    }
}
