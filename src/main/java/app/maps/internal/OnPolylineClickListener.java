/*
 * Polyline click callback receiving a PolylineDelegate; registered through
 * GoogleMapDelegate.setOnPolylineClickListener.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.internal.PolylineDelegate;

public interface OnPolylineClickListener extends IInterface {
    void onPolylineClick(PolylineDelegate polylineDelegate) throws RemoteException;

}
