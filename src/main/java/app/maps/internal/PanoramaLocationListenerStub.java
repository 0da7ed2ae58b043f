package app.maps.internal;

import android.os.RemoteException;

import maps.internal.MarkerDelegate;

/**
 * Marker-click listener whose callback returns nothing; the click is reported as not consumed.
 */
public abstract class PanoramaLocationListenerStub extends MarkerClickListenerStub {
    public abstract void onPanoramaLocationChange(MarkerDelegate marker) throws RemoteException;

    @Override
    public final boolean onMarkerClick(MarkerDelegate marker) throws RemoteException {
        onPanoramaLocationChange(marker);
        // Returning false reports the click as not consumed, whatever the callback did.
        return false;
    }
}
