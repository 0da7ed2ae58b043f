/*
 * Turns the street-view-ready stub callback into a ResultListener call. The raw
 * StreetViewPanoramaDelegate is wrapped in a new StreetViewPanorama on each call, and that wrapper
 * is what the listener receives.
 */
package app.maps;

import android.os.RemoteException;
import app.maps.internal.StreetViewPanoramaDelegate;
import app.maps.internal.StreetViewReadyStub;

public final class MapCallbackAdapter extends StreetViewReadyStub {
    public final ResultListener delegate;

    public MapCallbackAdapter(StreetViewFragmentDelegate2 owner, ResultListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate param0) throws RemoteException {
        this.delegate.onResult(new StreetViewPanorama(param0));
    }
}
