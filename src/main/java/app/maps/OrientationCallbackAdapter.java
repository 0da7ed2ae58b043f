/*
 * Forwards orientation changes from StreetViewClickListenerStub to a
 * StreetViewPanorama.PanoramaChangeListener, passing each StreetViewPanoramaOrientation straight
 * to onPanoramaChange.
 */
package app.maps;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import app.maps.internal.StreetViewClickListenerStub;

public final class OrientationCallbackAdapter extends StreetViewClickListenerStub {
    public final StreetViewPanorama.PanoramaChangeListener callback;

    public OrientationCallbackAdapter(StreetViewPanorama streetViewPanorama, StreetViewPanorama.PanoramaChangeListener panoramaChangeListener) {
        this.callback = panoramaChangeListener;
    }

    @Override
    public final void onOrientationChanged(StreetViewPanoramaOrientation streetViewPanoramaOrientation) {
        // No filtering or copying happens here, so the listener receives every orientation object
        // the stub delivers.
        this.callback.onPanoramaChange(streetViewPanoramaOrientation);
    }
}
