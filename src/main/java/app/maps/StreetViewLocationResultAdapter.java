/*
 * Relays street-view location changes from the stub to a
 * StreetViewPanorama.LocationChangeListener. onStreetViewPanoramaChange becomes onLocationChange,
 * and the StreetViewPanoramaLocation object is passed through as it arrives, with no wrapping.
 */
package app.maps;

import app.maps.internal.StreetViewChangeListenerStub;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public final class StreetViewLocationResultAdapter extends StreetViewChangeListenerStub {
    public final StreetViewPanorama.LocationChangeListener delegate;

    public StreetViewLocationResultAdapter(StreetViewPanorama owner, StreetViewPanorama.LocationChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStreetViewPanoramaChange(StreetViewPanoramaLocation param0) {
        this.delegate.onLocationChange(param0);
    }
}
