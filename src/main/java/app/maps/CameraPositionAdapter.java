/*
 * Relays camera changes from the stub to the wrapped OnCameraChangeListener. It passes the
 * CameraPosition object itself rather than a wrapper, so the listener sees exactly what the stub
 * received.
 */
package app.maps;

import app.maps.internal.CameraChangeListenerStub;
import com.google.android.gms.maps.model.CameraPosition;

public final class CameraPositionAdapter extends CameraChangeListenerStub {
    public final MapController.OnCameraChangeListener delegate;

    public CameraPositionAdapter(MapController owner, MapController.OnCameraChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCameraChange(CameraPosition param0) {
        this.delegate.onCameraChange(param0);
    }
}
