/*
 * Wraps each GoogleMapDelegate received by onMapReady in a new MapController and passes it to the
 * stored MapReadyListener.
 */
package app.maps;

import android.os.RemoteException;

import app.maps.internal.GoogleMapDelegate;
import app.maps.internal.OnMapReadyCallbackStub;

public final class MapReadyAdapter extends OnMapReadyCallbackStub {
    public final MapReadyListener listener;

    public MapReadyAdapter(MapFragmentAdapter container, MapReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate googleMapDelegate) throws RemoteException {
        this.listener.onMapReady(new MapController(googleMapDelegate));
    }
}
