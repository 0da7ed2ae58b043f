/*
 * Binder callback interface with two argument-free notifications, onFirstEvent and onSecondEvent.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface SimpleCallback extends IInterface {
    void onFirstEvent() throws RemoteException;

    void onSecondEvent() throws RemoteException;
}
