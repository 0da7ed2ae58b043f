package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface called once with the ready panorama's delegate.
 */
public interface OnStreetViewPanoramaReadyCallback extends IInterface {
    void onStreetViewReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException;
}
