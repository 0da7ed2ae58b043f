/*
 * Declares a binder interface with one method, setOnMapClickListener, which takes a
 * GroundOverlayDelegate.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.internal.GroundOverlayDelegate;

public interface MapClickListenerRegistrar extends IInterface {
    void setOnMapClickListener(GroundOverlayDelegate groundOverlayDelegate) throws RemoteException;
}
