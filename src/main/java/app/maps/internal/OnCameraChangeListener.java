package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Callback with the camera position after a change.
 */
public interface OnCameraChangeListener extends IInterface {
    /**
     * Receives the new camera position after each change, across the binder.
     */
    void onCameraChange(CameraPosition position) throws RemoteException;
}
