/*
 * Forwards my-location-button clicks from the stub to an OnMyLocationButtonClickListener and
 * returns its boolean result as is. onMyLocationButtonClick is declared to throw RemoteException
 * and catches nothing.
 */
package app.maps;

import android.os.RemoteException;
import app.maps.internal.MyLocationButtonClickListenerStub;

public final class BooleanResultAdapter extends MyLocationButtonClickListenerStub {
    public final MapController.OnMyLocationButtonClickListener delegate;

    public BooleanResultAdapter(MapController owner, MapController.OnMyLocationButtonClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onMyLocationButtonClick() throws RemoteException {
        return this.delegate.onMyLocationButtonClick();
    }
}
