/*
 * Wraps each StreetViewPanoramaDelegate received by onStreetViewPanoramaReady in a new
 * StreetViewPanorama and passes it to onResult on the stored ResultListener.
 */
package app.maps;

import android.os.RemoteException;

import app.maps.internal.StreetViewPanoramaDelegate;
import app.maps.internal.StreetViewReadyStub;

public final class StreetViewReadyAdapter extends StreetViewReadyStub {
    public final ResultListener listener;

    public StreetViewReadyAdapter(StreetViewFragmentDelegate3 container, ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate panoramaDelegate) throws RemoteException {
        this.listener.onResult(new StreetViewPanorama(panoramaDelegate));
    }
}
