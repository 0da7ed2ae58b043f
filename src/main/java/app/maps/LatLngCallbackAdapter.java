/*
 * Forwards long clicks from OnMapLongClickListenerStub to a MapController.OnMapLongClickListener,
 * passing the LatLng unchanged; the MapController constructor argument is not kept.
 */
package app.maps;

import com.google.android.gms.maps.model.LatLng;

import app.maps.internal.OnMapLongClickListenerStub;

public final class LatLngCallbackAdapter extends OnMapLongClickListenerStub {
    public final MapController.OnMapLongClickListener callback;

    public LatLngCallbackAdapter(MapController mapController, MapController.OnMapLongClickListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        this.callback.onMapLongClick(latLng);
    }
}
