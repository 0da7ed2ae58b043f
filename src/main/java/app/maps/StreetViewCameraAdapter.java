/*
 * Forwards street-view camera changes from the stub to a StreetViewPanorama.CameraChangeListener,
 * passing the StreetViewPanoramaCamera object through without wrapping it. The listener is the
 * only state and is fixed at construction.
 */
package app.maps;

import app.maps.internal.StreetViewCameraChangeListenerStub;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewCameraAdapter extends StreetViewCameraChangeListenerStub {
    public final StreetViewPanorama.CameraChangeListener delegate;

    public StreetViewCameraAdapter(StreetViewPanorama owner, StreetViewPanorama.CameraChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera param0) {
        this.delegate.onCameraChange(param0);
    }
}
