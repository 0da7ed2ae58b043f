package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.internal.CircleDelegate;

/**
 * Callback for a click on a circle.
 */
public interface OnCircleClickListener extends IInterface {
    /**
     * Receives the clicked circle's delegate. A failed binder call surfaces as RemoteException.
     */
    void onCircleClick(CircleDelegate circle) throws RemoteException;
}
