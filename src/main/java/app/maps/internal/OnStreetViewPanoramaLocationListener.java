/*
 * Declares a binder interface with one callback, onStreetViewPanoramaLocation, which receives a
 * StreetViewPanoramaLocation value.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public interface OnStreetViewPanoramaLocationListener extends IInterface {
    void onStreetViewPanoramaLocation(StreetViewPanoramaLocation streetViewPanoramaLocation) throws RemoteException;
}
