/*
 * Argument-less camera-move callback; CameraMoveListenerStub dispatches Binder transaction 1 to
 * it.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCameraMoveListener extends IInterface {
    void onCameraMove() throws RemoteException;

}
