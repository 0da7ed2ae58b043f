/*
 * Forwards each camera-idle callback that arrives through the CameraIdleListenerStub base straight
 * to the OnCameraIdleListener held in a final field, adding no logic of its own.
 */
package app.maps;

import app.maps.MapController.OnCameraIdleListener;
import app.maps.internal.CameraIdleListenerStub;

public final class CameraIdleForwarder extends CameraIdleListenerStub {

    public final OnCameraIdleListener listener;

    public CameraIdleForwarder(MapController mapController, OnCameraIdleListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCameraIdle() {
        listener.onCameraIdle();
    }
}
