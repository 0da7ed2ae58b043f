/*
 * Declares a binder interface with one callback, onMapLoaded, which takes no arguments.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMapLoadedListener extends IInterface {
    void onMapLoaded() throws RemoteException;
}
