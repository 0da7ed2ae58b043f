/*
 * Relays circle-click callbacks from CircleClickListenerStub to an OnCircleClickListener. Each
 * incoming CircleDelegate is wrapped in a new PanoramaLocationEvent, so the listener receives that
 * wrapper rather than the delegate.
 */
package app.maps;

import app.maps.MapController.OnCircleClickListener;
import app.maps.internal.CircleClickListenerStub;
import app.maps2.PanoramaLocationEvent;
import maps.internal.CircleDelegate;

public final class PanoramaChangeForwarder extends CircleClickListenerStub {

    public final OnCircleClickListener listener;

    public PanoramaChangeForwarder(MapController mapController, OnCircleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCircleClick(CircleDelegate circle) {
        listener.onCircleClick(new PanoramaLocationEvent(circle));
    }
}
