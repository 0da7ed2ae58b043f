package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback when the camera stops moving.
 */
public interface OnCameraIdleListener extends IInterface {
    /**
     * No argument; CameraIdleListenerStub calls this for transaction code 1.
     */
    void onCameraIdle() throws RemoteException;
}
