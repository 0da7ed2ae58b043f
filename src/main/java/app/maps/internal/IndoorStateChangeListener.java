package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.internal.IndexedBinders;

/**
 * Callback for the focused indoor building and its active level.
 */
public interface IndoorStateChangeListener extends IInterface {
    /**
     * Focus passes no argument; activation passes the building.
     */
    void onIndoorBuildingFocused() throws RemoteException;

    void onIndoorBuildingActivated(IndexedBinders building) throws RemoteException;
}
