/*
 * Relays polygon clicks from the stub to an OnPolygonClickListener. It first wraps the raw
 * PolygonDelegate in a new PolygonHandle, so the listener never receives the delegate directly.
 */
package app.maps;

import app.maps.internal.PolygonClickListenerStub;
import app.maps2.PolygonHandle;
import maps.internal.PolygonDelegate;

public final class StreetViewLocationAdapter extends PolygonClickListenerStub {
    public final MapController.OnPolygonClickListener delegate;

    public StreetViewLocationAdapter(MapController owner, MapController.OnPolygonClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPolygonClick(PolygonDelegate param0) {
        this.delegate.onPolygonClick(new PolygonHandle(param0));
    }
}
