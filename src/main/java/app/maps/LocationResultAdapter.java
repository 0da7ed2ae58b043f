/*
 * Takes a value from the stub as an IObjectWrapper, unwraps it with ObjectWrapper.unwrap and casts
 * it to Location before calling the OnLocationChangeListener. A wrapped object of any other type
 * fails the cast with ClassCastException.
 */
package app.maps;

import android.location.Location;
import app.maps.internal.LocationResultStub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class LocationResultAdapter extends LocationResultStub {
    public final MapController.OnLocationChangeListener delegate;

    public LocationResultAdapter(MapController owner, MapController.OnLocationChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onObject(IObjectWrapper param0) {
        this.delegate.onLocationChanged((Location) ObjectWrapper.unwrap(param0));
    }
}
