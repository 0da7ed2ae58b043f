package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import maps.internal.MarkerDelegate;

/**
 * Supplies a marker's info window, or only its contents, as a wrapped view.
 */
public interface InfoWindowAdapter extends IInterface {
    IObjectWrapper getInfoWindow(MarkerDelegate marker) throws RemoteException;

    IObjectWrapper getInfoContents(MarkerDelegate marker) throws RemoteException;
}
