/*
 * Three callbacks, each given the dragged MarkerDelegate: one at the drag's start, one during it
 * and one at its end; each may throw RemoteException.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.internal.MarkerDelegate;

/**
 * Callback for the stages of a marker drag.
 */
public interface MarkerDragListener extends IInterface {
    void onMarkerDragStart(MarkerDelegate marker) throws RemoteException;

    void onMarkerDrag(MarkerDelegate marker) throws RemoteException;

    void onMarkerDragEnd(MarkerDelegate marker) throws RemoteException;
}
