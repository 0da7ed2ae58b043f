/*
 * Bridges LocationCallbackStub to MapController.OnMyLocationChangeListener: each onLocationChanged
 * call is forwarded as onMyLocationChange with the same Location object.
 */
package app.maps;

import android.location.Location;

import app.maps.internal.LocationCallbackStub;

public final class LocationCallbackAdapter extends LocationCallbackStub {
    public final MapController.OnMyLocationChangeListener callback;

    public LocationCallbackAdapter(MapController mapController, MapController.OnMyLocationChangeListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.callback.onMyLocationChange(location);
    }
}
