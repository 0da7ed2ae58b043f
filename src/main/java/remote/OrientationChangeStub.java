/*
 * Binder stub registered under the IOnStreetViewPanoramaLongClickListener descriptor; it handles
 * transaction 1 by unparcelling a StreetViewPanoramaOrientation and passing it to
 * onOrientationChanged.
 */
package remote;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import app.maps.internal.StreetViewOrientationListener;
import maps.internal.BinderStub;
import maps.internal.ParcelHelper;

/**
 * Reads the orientation of a long click on the panorama and passes it to onOrientationChanged.
 */
public abstract class OrientationChangeStub extends BinderStub implements StreetViewOrientationListener {
    public OrientationChangeStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Other codes return false, so the caller treats them as unknown.
        if (i != 1) {
            return false;
        }
        // The payload follows a presence int, so the orientation passed on is null when the sender
        // wrote 0.
        onOrientationChanged(ParcelHelper.readParcelable(parcel, StreetViewPanoramaOrientation.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
