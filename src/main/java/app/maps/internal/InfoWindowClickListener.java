/*
 * Binder interface whose single callback, onInfoWindowClick, receives a MarkerDelegate and may
 * throw RemoteException.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.internal.MarkerDelegate;

public interface InfoWindowClickListener extends IInterface {
    void onInfoWindowClick(MarkerDelegate markerDelegate) throws RemoteException;
}
