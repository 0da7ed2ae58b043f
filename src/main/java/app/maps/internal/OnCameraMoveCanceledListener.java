/*
 * Declares a binder interface with one callback, onCameraMoveCanceled, which takes no arguments.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCameraMoveCanceledListener extends IInterface {
    void onCameraMoveCanceled() throws RemoteException;
}
