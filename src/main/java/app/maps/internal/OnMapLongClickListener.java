/*
 * Long-click callback taking a LatLng point; OnMapLongClickListenerStub decodes it from Binder
 * transactions.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapLongClickListener extends IInterface {
    void onMapLongClick(LatLng point) throws RemoteException;

}
