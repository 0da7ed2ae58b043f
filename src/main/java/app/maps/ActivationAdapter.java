/*
 * Adapts a LocationSource to the location-source stub. The stub's setInfoWindowAdapterDelegate
 * call activates the wrapped source with a LocationListenerForwarder built around the given
 * listener, and deactivate is passed straight through.
 */
package app.maps;

import app.maps.internal.LocationSourceDelegateStub;
import app.maps.internal.OnMyLocationChangeListener;

public final class ActivationAdapter extends LocationSourceDelegateStub {
    public final LocationSource delegate;

    public ActivationAdapter(MapController owner, LocationSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setInfoWindowAdapterDelegate(OnMyLocationChangeListener param0) {
        this.delegate.activate(new LocationListenerForwarder(this, param0));
    }

    @Override
    public final void deactivate() {
        this.delegate.deactivate();
    }
}
