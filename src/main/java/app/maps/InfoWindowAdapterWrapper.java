/*
 * Adapts a MapController.InfoWindowAdapter to the InfoWindowAdapterStub interface. Each marker
 * call wraps the incoming MarkerDelegate in a PanoramaOrientationEvent, asks the callback for a
 * view, and returns that result wrapped in an ObjectWrapper.
 */
package app.maps;

import maps.internal.MarkerDelegate;

import app.maps.internal.InfoWindowAdapterStub;
import app.maps2.PanoramaOrientationEvent;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class InfoWindowAdapterWrapper extends InfoWindowAdapterStub {
    public final MapController.InfoWindowAdapter callback;

    public InfoWindowAdapterWrapper(MapController mapController, MapController.InfoWindowAdapter infoWindowAdapter) {
        this.callback = infoWindowAdapter;
    }

    @Override
    public final IObjectWrapper getInfoWindow(MarkerDelegate markerDelegate) {
        return ObjectWrapper.wrap(this.callback.getInfoWindow(new PanoramaOrientationEvent(markerDelegate)));
    }

    @Override
    public final IObjectWrapper getInfoContents(MarkerDelegate markerDelegate) {
        // Same path as getInfoWindow, but asks the callback for the contents view instead of the
        // whole window.
        return ObjectWrapper.wrap(this.callback.getInfoContents(new PanoramaOrientationEvent(markerDelegate)));
    }
}
