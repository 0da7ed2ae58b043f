/*
 * Binder callback interface that delivers one IObjectWrapper through onObject.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ObjectCallback extends IInterface {
    void onObject(IObjectWrapper wrapper) throws RemoteException;
}
