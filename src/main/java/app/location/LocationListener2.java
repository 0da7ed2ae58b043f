/*
 * Binder-capable listener interface with a single callback that receives each new Location.
 */
package app.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationListener2 extends IInterface {

    void onLocationChanged(Location location) throws RemoteException;
}
