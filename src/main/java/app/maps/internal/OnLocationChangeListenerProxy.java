/*
 * Wraps a remote listener binder so location updates can be pushed to it. Each call writes the
 * token and then the location into a fresh parcel and sends it as transaction 1.
 */
package app.maps.internal;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.ParcelHelper;
import maps.internal.RemoteProxy;

/**
 * Client side of the location source's listener: sends each new location (code 1).
 */
public final class OnLocationChangeListenerProxy extends RemoteProxy implements OnMyLocationChangeListener {
    public OnLocationChangeListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }

    @Override
    public final void onMyLocationChanged(Location location) throws RemoteException {
        Parcel parcel = obtainParcelWithToken();
        ParcelHelper.writeParcelable(parcel, location);
        // No reply parcel is read back here.
        transactOneway(1, parcel);
    }
}
