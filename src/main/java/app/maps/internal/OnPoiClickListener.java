package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.PointOfInterest;

/**
 * Callback for a click on a point of interest.
 */
public interface OnPoiClickListener extends IInterface {
    /**
     * Receives the clicked point of interest as a parcelable model value.
     */
    void onPoiClick(PointOfInterest poi) throws RemoteException;
}
