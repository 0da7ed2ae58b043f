package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Callback when the panorama changes, with its location.
 */
public interface OnStreetViewPanoramaChangeListener extends IInterface {
    /**
     * Receives the location the panorama changed to, after the change.
     */
    void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) throws RemoteException;
}
