/*
 * Wraps each PolylineDelegate received by onPolylineClick in a new Polyline and passes it to the
 * stored MapController.OnPolylineClickListener.
 */
package app.maps;

import app.maps2.Polyline;
import maps.internal.PolylineDelegate;
import app.maps.internal.PolylineClickListenerStub;

public final class CameraChangeAdapter extends PolylineClickListenerStub {
    public final MapController.OnPolylineClickListener listener;

    public CameraChangeAdapter(MapController container, MapController.OnPolylineClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPolylineClick(PolylineDelegate polyline) {
        this.listener.onPolylineClick(new Polyline(polyline));
    }
}
