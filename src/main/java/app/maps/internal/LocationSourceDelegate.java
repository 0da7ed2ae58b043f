/*
 * Remote interface with two calls, each able to throw RemoteException:
 * setInfoWindowAdapterDelegate with an OnMyLocationChangeListener, and deactivate.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface LocationSourceDelegate extends IInterface {
    void setInfoWindowAdapterDelegate(OnMyLocationChangeListener listener) throws RemoteException;

    void deactivate() throws RemoteException;
}
