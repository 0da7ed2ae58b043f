/*
 * Binder callback interface through which the remote side delivers a single int status code.
 */
package telemetry.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface CommonCallbacks extends IInterface {
    void onStatusCode(int statusCode) throws RemoteException;
}
