package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.internal.GroundOverlayDelegate;

/**
 * Callback for a click on a ground overlay.
 */
public interface OnGroundOverlayClickListener extends IInterface {
    /**
     * Receives the clicked ground overlay's delegate. A failed binder call surfaces as
     * RemoteException.
     */
    void onGroundOverlayClick(GroundOverlayDelegate groundOverlay) throws RemoteException;
}
