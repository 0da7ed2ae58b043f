/*
 * Callbacks stub that ignores every status code; subclasses override onStatusCode.
 */
package telemetry.service;

import android.os.RemoteException;

public class NoOpCommonCallbacks extends CommonCallbacksStub {
    @Override
    public void onStatusCode(int statusCode) throws RemoteException {
    }
}
