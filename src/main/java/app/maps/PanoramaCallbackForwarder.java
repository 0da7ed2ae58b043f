package app.maps;

import android.os.RemoteException;

import app.maps.internal.PanoramaCallbackStub;
import app.maps.internal.StreetViewPanoramaDelegate;

/**
 * Adapts a panorama-ready callback from the remote stub into a ResultListener, wrapping the raw
 * delegate first.
 */
public final class PanoramaCallbackForwarder extends PanoramaCallbackStub {

    public final ResultListener delegate;

    /**
     * The first argument is never read or stored.
     */
    public PanoramaCallbackForwarder(OnMapReadyCallbackStub ignored, ResultListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPanorama(StreetViewPanoramaDelegate panoramaDelegate) throws RemoteException {
        this.delegate.onResult(new StreetViewPanorama(panoramaDelegate));
    }
}
