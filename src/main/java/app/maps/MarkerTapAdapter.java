/*
 * Routes info-window clicks from the stub to the onMarkerDragStart method of an
 * OnMarkerDragStartListener. It wraps the MarkerDelegate in a PanoramaOrientationEvent exactly as
 * BooleanEventAdapter does, but returns no value.
 */
package app.maps;

import app.maps.internal.InfoWindowClickListenerStub;
import app.maps2.PanoramaOrientationEvent;
import maps.internal.MarkerDelegate;

public final class MarkerTapAdapter extends InfoWindowClickListenerStub {
    public final MapController.OnMarkerDragStartListener delegate;

    public MarkerTapAdapter(MapController owner, MapController.OnMarkerDragStartListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onInfoWindowClick(MarkerDelegate param0) {
        this.delegate.onMarkerDragStart(new PanoramaOrientationEvent(param0));
    }
}
