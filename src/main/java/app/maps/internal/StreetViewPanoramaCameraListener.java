package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * Callback with the panorama camera after a change.
 */
public interface StreetViewPanoramaCameraListener extends IInterface {
    /**
     * Receives the panorama camera as it stands after the change.
     */
    void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera) throws RemoteException;
}
