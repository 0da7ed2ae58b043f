/*
 * Adapts location updates to an OnMyLocationChangeListener, passing each Location through
 * unchanged and rethrowing a RemoteException as the unchecked RuntimeRemoteException.
 */
package app.maps;

import android.location.Location;
import android.os.RemoteException;

import app.maps.internal.OnMyLocationChangeListener;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class LocationListenerForwarder implements LocationSource.OnLocationChangedListener {

    public final OnMyLocationChangeListener delegate;

    /**
     * The first argument is not stored; only the listener is kept.
     */
    public LocationListenerForwarder(ActivationAdapter ignored, OnMyLocationChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            this.delegate.onMyLocationChanged(location);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
