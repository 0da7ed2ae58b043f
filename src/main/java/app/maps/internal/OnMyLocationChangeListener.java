/*
 * Callback handed a Location by onMyLocationChanged, shaped like LocationListener but separately
 * named.
 */
package app.maps.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface OnMyLocationChangeListener extends IInterface {
    void onMyLocationChanged(Location location) throws RemoteException;

}
