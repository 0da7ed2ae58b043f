/*
 * Forwards each ground-overlay click it receives as a stub to the stored
 * MapController.OnGroundOverlayClickListener, first wrapping the GroundOverlayDelegate in a new
 * GroundOverlay.
 */
package app.maps;

import app.maps2.GroundOverlay;
import maps.internal.GroundOverlayDelegate;
import remote.InfoWindowClickStub;

public final class LocationChangeAdapter extends InfoWindowClickStub {
    public final MapController.OnGroundOverlayClickListener listener;

    public LocationChangeAdapter(MapController container, MapController.OnGroundOverlayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onGroundOverlayClick(GroundOverlayDelegate marker) {
        this.listener.onGroundOverlayClick(new GroundOverlay(marker));
    }
}
