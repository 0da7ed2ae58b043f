/*
 * Relays the map-ready callback from OnMapReadyCallbackStub to a MapReadyListener, first wrapping
 * the incoming GoogleMapDelegate in a new MapController. RemoteException is declared, so any
 * raised along this path propagates unwrapped.
 */
package app.maps;

import android.os.RemoteException;

import app.maps.internal.GoogleMapDelegate;
import app.maps.internal.OnMapReadyCallbackStub;

public final class PanoramaReadyForwarder extends OnMapReadyCallbackStub {

    public final MapReadyListener listener;

    public PanoramaReadyForwarder(MapFragmentDelegate2 fragmentDelegate, MapReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate map)
            throws RemoteException {
        listener.onMapReady(new MapController(map));
    }
}
