/*
 * Converts the stub's onMapReady into a MapReadyListener call, wrapping the given
 * GoogleMapDelegate in a new MapController each time. Any RemoteException thrown passes to the
 * caller uncaught.
 */
package app.maps;

import android.os.RemoteException;
import app.maps.internal.GoogleMapDelegate;
import app.maps.internal.MapViewDelegate;
import app.maps.internal.OnMapReadyCallbackStub;

public final class MapReadyAdapter2 extends OnMapReadyCallbackStub {
    public final MapReadyListener delegate;

    public MapReadyAdapter2(MapViewDelegate owner, MapReadyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate param0) throws RemoteException {
        this.delegate.onMapReady(new MapController(param0));
    }
}
