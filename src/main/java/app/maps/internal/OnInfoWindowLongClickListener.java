package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.internal.MarkerDelegate;

/**
 * Callback for a long click on a marker's info window.
 */
public interface OnInfoWindowLongClickListener extends IInterface {
    /**
     * Receives the delegate of the marker whose info window was long-clicked.
     */
    void onInfoWindowLongClick(MarkerDelegate marker) throws RemoteException;
}
