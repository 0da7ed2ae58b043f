/*
 * Forwards each camera-move callback that arrives through the CameraMoveListenerStub base straight
 * to the OnCameraMoveListener held in a final field, adding no logic of its own.
 */
package app.maps;

import app.maps.MapController.OnCameraMoveListener;
import app.maps.internal.CameraMoveListenerStub;

public final class CameraMoveForwarder extends CameraMoveListenerStub {

    public final OnCameraMoveListener listener;

    public CameraMoveForwarder(MapController mapController, OnCameraMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCameraMove() {
        listener.onCameraMove();
    }
}
