package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * deactivate takes no arguments, while setInfoWindowAdapterDelegate accepts the listener type
 * shown.
 */
public interface InfoWindowAdapter extends IInterface {
    void deactivate() throws RemoteException;

    void setInfoWindowAdapterDelegate(OnMyLocationChangeListener delegate) throws RemoteException;
}
