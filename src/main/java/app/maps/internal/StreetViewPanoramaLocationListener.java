/*
 * Receives each new panorama location as a StreetViewPanoramaLocation; a failed binder call
 * surfaces as RemoteException.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Callback with the panorama's new location.
 */
public interface StreetViewPanoramaLocationListener extends IInterface {
    void onStreetViewPanoramaLocation(StreetViewPanoramaLocation location) throws RemoteException;
}
