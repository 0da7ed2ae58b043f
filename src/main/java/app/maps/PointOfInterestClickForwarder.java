/*
 * Relays point-of-interest click callbacks from PoiClickListenerStub to an OnPoiClickListener,
 * passing the PointOfInterest through unchanged. RemoteException is declared, so it propagates to
 * the caller instead of being wrapped.
 */
package app.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.PointOfInterest;

import app.maps.MapController.OnPoiClickListener;
import app.maps.internal.PoiClickListenerStub;

public final class PointOfInterestClickForwarder extends PoiClickListenerStub {

    public final OnPoiClickListener listener;

    public PointOfInterestClickForwarder(MapController mapController, OnPoiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPoiClick(PointOfInterest poi)
            throws RemoteException {
        listener.onPoiClick(poi);
    }
}
