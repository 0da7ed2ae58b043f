/*
 * Callback handed the ready map as a GoogleMapDelegate, possibly null through
 * OnMapReadyCallbackStub.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMapReadyCallback extends IInterface {
    void onMapReady(GoogleMapDelegate map) throws RemoteException;

}
