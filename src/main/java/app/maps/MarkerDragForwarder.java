/*
 * Relays the three marker-drag callbacks (start, drag and end) from MarkerDragListenerStub to an
 * OnMarkerDragListener. Each callback wraps the incoming MarkerDelegate in a new
 * PanoramaOrientationEvent before forwarding it. The listener therefore never sees the delegate
 * itself, and every call builds a fresh wrapper.
 */
package app.maps;

import app.maps.MapController.OnMarkerDragListener;
import app.maps.internal.MarkerDragListenerStub;
import app.maps2.PanoramaOrientationEvent;
import maps.internal.MarkerDelegate;

public final class MarkerDragForwarder extends MarkerDragListenerStub {

    public final OnMarkerDragListener listener;

    public MarkerDragForwarder(MapController mapController, OnMarkerDragListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMarkerDragStart(MarkerDelegate marker) {
        // A new wrapper is built for each event, so the start, drag and end calls for one marker
        // reach the listener as three distinct objects.
        listener.onMarkerDragStart(new PanoramaOrientationEvent(marker));
    }

    @Override
    public final void onMarkerDrag(MarkerDelegate marker) {
        listener.onMarkerDrag(new PanoramaOrientationEvent(marker));
    }

    @Override
    public final void onMarkerDragEnd(MarkerDelegate marker) {
        listener.onMarkerDragEnd(new PanoramaOrientationEvent(marker));
    }
}
