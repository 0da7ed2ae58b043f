/*
 * Passes each StreetViewPanoramaOrientation received through the remote stub unchanged to the
 * stored listener; StreetViewPanorama.setOnOrientationChangeListener creates it.
 */
package app.maps;

import remote.OrientationChangeStub;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public final class OrientationChangeAdapter extends OrientationChangeStub {
    public final StreetViewPanorama.OrientationChangeListener listener;

    public OrientationChangeAdapter(StreetViewPanorama container, StreetViewPanorama.OrientationChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onOrientationChanged(StreetViewPanoramaOrientation orientation) {
        this.listener.onOrientationChange(orientation);
    }
}
