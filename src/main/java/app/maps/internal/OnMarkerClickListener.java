/*
 * Binder callback that takes a MarkerDelegate and answers with a boolean from onMarkerClick.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.internal.MarkerDelegate;

public interface OnMarkerClickListener extends IInterface {
    boolean onMarkerClick(MarkerDelegate markerDelegate) throws RemoteException;
}
