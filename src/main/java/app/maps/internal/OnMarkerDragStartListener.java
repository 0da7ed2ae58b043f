/*
 * Declares a binder interface with one callback, onMarkerDragStart, which receives the marker as a
 * MarkerDelegate.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.internal.MarkerDelegate;

public interface OnMarkerDragStartListener extends IInterface {
    void onMarkerDragStart(MarkerDelegate markerDelegate) throws RemoteException;
}
