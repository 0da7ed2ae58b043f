/*
 * Receives panorama-location-change callbacks from PanoramaLocationListenerStub and wraps each
 * MarkerDelegate in a new PanoramaOrientationEvent. It hands that wrapper to the listener's
 * onMarkerClick method, so a location change reaches the listener as a marker click.
 */
package app.maps;

import app.maps.MapController.OnMarkerClickListener;
import app.maps.internal.PanoramaLocationListenerStub;
import app.maps2.PanoramaOrientationEvent;
import maps.internal.MarkerDelegate;

public final class PanoramaLocationForwarder extends PanoramaLocationListenerStub {

    public final OnMarkerClickListener listener;

    public PanoramaLocationForwarder(MapController mapController, OnMarkerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPanoramaLocationChange(MarkerDelegate location) {
        listener.onMarkerClick(new PanoramaOrientationEvent(location));
    }
}
