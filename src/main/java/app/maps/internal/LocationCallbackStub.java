/*
 * Binder stub for transaction code 1 only: it decodes a Location from the request with
 * ParcelHelper.createTyped and Location.CREATOR, hands it to the subclass's onLocationChanged,
 * then writes a no-exception reply; if the listener throws, the exception propagates and that
 * reply is not written.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import android.location.Location;

import maps.internal.BinderStub;
import maps.internal.ParcelHelper;

/**
 * Receives the my-location position as a Location.
 */
public abstract class LocationCallbackStub extends BinderStub implements LocationListener {
    public LocationCallbackStub() {
        super("com.google.android.gms.maps.internal.ILocationListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        onLocationChanged(ParcelHelper.createTyped(parcel, Location.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
