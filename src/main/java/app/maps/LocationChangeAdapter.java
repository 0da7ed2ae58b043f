package app.maps;

import model.Marker;
import maps.internal.GroundOverlayDelegate;
import remote.InfoWindowClickStub;

/**
 * Despite its name, it forwards info window clicks; the delegate handed over is wrapped as a
 * Marker.
 */
public final class LocationChangeAdapter extends InfoWindowClickStub {
    public final MapController.OnInfoWindowClickListener listener;

    public LocationChangeAdapter(MapController container, MapController.OnInfoWindowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onInfoWindowClick(GroundOverlayDelegate marker) {
        this.listener.onInfoWindowClick(new Marker(marker));
    }
}
