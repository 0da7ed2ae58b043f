/*
 * Relays info-window long-click callbacks from PanoramaRemovedListenerStub to the listener's
 * onMarkerInfoWindowLongClick. Each MarkerDelegate is wrapped in a new PanoramaOrientationEvent,
 * so the listener gets the wrapper rather than the delegate.
 */
package app.maps;

import app.maps.MapController.OnMarkerInfoWindowLongClickListener;
import app.maps.internal.PanoramaRemovedListenerStub;
import app.maps2.PanoramaOrientationEvent;
import maps.internal.MarkerDelegate;

public final class PanoramaRemovedForwarder extends PanoramaRemovedListenerStub {

    public final OnMarkerInfoWindowLongClickListener listener;

    public PanoramaRemovedForwarder(MapController mapController, OnMarkerInfoWindowLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onInfoWindowLongClick(MarkerDelegate marker) {
        listener.onMarkerInfoWindowLongClick(new PanoramaOrientationEvent(marker));
    }
}
