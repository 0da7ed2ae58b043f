/*
 * Passes camera-move-canceled notifications from the stub straight to the wrapped
 * OnCameraMoveCanceledListener. It holds no state other than that listener, which is fixed at
 * construction.
 */
package app.maps;

import app.maps.internal.CameraMoveCanceledListenerStub;

public final class CameraMoveCancelAdapter extends CameraMoveCanceledListenerStub {
    public final MapController.OnCameraMoveCanceledListener delegate;

    public CameraMoveCancelAdapter(MapController owner, MapController.OnCameraMoveCanceledListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCameraMoveCanceled() {
        this.delegate.onCameraMoveCanceled();
    }
}
