package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.internal.PolygonDelegate;

/**
 * Callback for a click on a polygon.
 */
public interface PolygonClickListener extends IInterface {
    /**
     * Receives the clicked polygon's delegate. A failed binder call surfaces as RemoteException.
     */
    void onPolygonClick(PolygonDelegate polygon) throws RemoteException;
}
