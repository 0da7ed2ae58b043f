/*
 * Decodes transactions registered under the Street View click-listener descriptor: code 1 reads a
 * StreetViewPanoramaOrientation with its CREATOR and passes it to the abstract
 * onOrientationChanged.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import maps.internal.BinderStub;
import maps.internal.ParcelHelper;

public abstract class StreetViewClickListenerStub extends BinderStub implements StreetViewOrientationListener {
    @Override // maps.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        onOrientationChanged(ParcelHelper.readParcelable(parcel, StreetViewPanoramaOrientation.CREATOR));
        // No result goes back to the caller; the reply holds only the no-exception header.
        parcel2.writeNoException();
        return true;
    }

    public StreetViewClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
    }
}
