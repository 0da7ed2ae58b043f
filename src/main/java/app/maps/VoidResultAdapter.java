/*
 * Forwards the map-loaded notification from the stub to an OnMapLoadedCallback. onMapLoaded is
 * declared to throw RemoteException and does not catch it.
 */
package app.maps;

import android.os.RemoteException;
import app.maps.internal.VoidCallbackStub;

public final class VoidResultAdapter extends VoidCallbackStub {
    public final MapController.OnMapLoadedCallback delegate;

    public VoidResultAdapter(MapController owner, MapController.OnMapLoadedCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onMapLoaded() throws RemoteException {
        this.delegate.onMapLoaded();
    }
}
