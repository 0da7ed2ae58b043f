/*
 * Relays map-click callbacks from the MapClickListenerStub base to an OnMapClickListener. The same
 * LatLng instance is handed over unchanged, with no wrapping or filtering.
 */
package app.maps;

import com.google.android.gms.maps.model.LatLng;

import app.maps.MapController.OnMapClickListener;
import app.maps.internal.MapClickListenerStub;

public final class LatLngClickForwarder extends MapClickListenerStub {

    public final OnMapClickListener listener;

    public LatLngClickForwarder(MapController mapController, OnMapClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        listener.onMapClick(latLng);
    }
}
