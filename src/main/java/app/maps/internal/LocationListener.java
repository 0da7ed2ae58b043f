/*
 * Binder-capable callback handed a Location through onLocationChanged; may throw RemoteException.
 */
package app.maps.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationListener extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;

}
