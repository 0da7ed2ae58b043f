package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

/**
 * Binder callback receiving a single wrapped object.
 */
public interface ObjectCallback extends IInterface {
    void onObject(ObjectWrapper wrapper) throws RemoteException;
}
