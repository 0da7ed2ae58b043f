/*
 * Relays marker clicks from the stub to an OnMarkerClickHandler. It wraps the raw MarkerDelegate
 * in a PanoramaOrientationEvent and returns the handler's onMarkerClickHandled boolean unchanged
 * to the caller.
 */
package app.maps;

import app.maps.internal.MarkerClickListenerStub;
import app.maps2.PanoramaOrientationEvent;
import maps.internal.MarkerDelegate;

public final class BooleanEventAdapter extends MarkerClickListenerStub {
    public final MapController.OnMarkerClickHandler delegate;

    public BooleanEventAdapter(MapController owner, MapController.OnMarkerClickHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onMarkerClick(MarkerDelegate param0) {
        return this.delegate.onMarkerClickHandled(new PanoramaOrientationEvent(param0));
    }
}
