/*
 * Binder callback that receives a StreetViewPanoramaOrientation through onOrientationChanged,
 * which may throw RemoteException.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public interface StreetViewOrientationListener extends IInterface {
    void onOrientationChanged(StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;
}
