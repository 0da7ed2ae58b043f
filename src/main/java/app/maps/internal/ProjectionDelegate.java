/*
 * Declares a projection delegate that converts between LatLng values and screen positions passed
 * as IObjectWrapper objects. fromLatLngToPoint produces a wrapped result, fromScreenLocation maps
 * a wrapped position back to a LatLng, and getVisibleRegion reports the visible region.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import androidx.annotation.NonNull;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ProjectionDelegate extends IInterface {
    @NonNull
    IObjectWrapper fromLatLngToPoint(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    LatLng fromScreenLocation(@NonNull IObjectWrapper archInterface) throws RemoteException;

    @NonNull
    VisibleRegion getVisibleRegion() throws RemoteException;
}
