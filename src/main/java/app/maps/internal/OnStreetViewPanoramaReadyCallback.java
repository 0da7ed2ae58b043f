package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback with the panorama once it is ready.
 */
public interface OnStreetViewPanoramaReadyCallback extends IInterface {
    /**
     * Receives the panorama delegate. StreetViewReadyStub passes null when no binder arrived.
     */
    void onStreetViewPanoramaReady(StreetViewPanoramaDelegate panorama) throws RemoteException;
}
