/*
 * Receives Street View panorama-change calls over Binder. It decodes a StreetViewPanoramaLocation
 * from the request with its CREATOR and passes it to the subclass's onStreetViewPanoramaChange.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import maps.internal.BinderStub;
import maps.internal.ParcelHelper;

public abstract class StreetViewChangeListenerStub extends BinderStub implements OnStreetViewPanoramaChangeListener {
    public StreetViewChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 is the only transaction handled; for it the reply carries just the no-exception
        // header.
        if (i != 1) {
            return false;
        }
        onStreetViewPanoramaChange(ParcelHelper.createTyped(parcel, StreetViewPanoramaLocation.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
