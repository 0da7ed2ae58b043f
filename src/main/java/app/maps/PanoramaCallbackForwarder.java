/*
 * When the stub reports a ready Street View panorama, wraps its delegate in a StreetViewPanorama
 * and passes that to the ResultListener; the constructor's first argument is not kept.
 */
package app.maps;

import android.os.RemoteException;

import app.maps.internal.OnMapReadyCallbackStub;
import app.maps.internal.StreetViewReadyStub;
import app.maps.internal.StreetViewPanoramaDelegate;

public final class PanoramaCallbackForwarder extends StreetViewReadyStub {

    public final ResultListener delegate;

    public PanoramaCallbackForwarder(OnMapReadyCallbackStub ignored, ResultListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate panoramaDelegate) throws RemoteException {
        this.delegate.onResult(new StreetViewPanorama(panoramaDelegate));
    }
}
