package app.maps;

import android.os.RemoteException;

import app.maps.internal.StreetViewPanoramaDelegate;
import remote.StreetViewReadyCallbackStub;

/**
 * Bridges the remote ready callback to the caller's listener; the container argument is accepted
 * but never stored.
 */
public final class StreetViewReadyAdapter extends StreetViewReadyCallbackStub {
    public final StreetViewPanoramaReadyCallback listener;

    public StreetViewReadyAdapter(StreetViewPanoramaWrapper container, StreetViewPanoramaReadyCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate panoramaDelegate) throws RemoteException {
        // Each ready event builds a new StreetViewPanorama around the delegate it was given.
        this.listener.onStreetViewPanoramaReady(new StreetViewPanorama(panoramaDelegate));
    }
}
