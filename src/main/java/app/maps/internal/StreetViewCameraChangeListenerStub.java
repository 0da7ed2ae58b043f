/*
 * Decodes Street View camera-change transactions: code 1 reads a StreetViewPanoramaCamera from the
 * data parcel with its CREATOR and passes it to the abstract onStreetViewPanoramaCameraChange.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import maps.internal.BinderStub;
import maps.internal.ParcelHelper;

public abstract class StreetViewCameraChangeListenerStub extends BinderStub implements StreetViewPanoramaCameraListener {
    @Override // maps.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Other codes return false without reading the parcel or writing a reply.
        if (i != 1) {
            return false;
        }
        onStreetViewPanoramaCameraChange(ParcelHelper.readParcelable(parcel, StreetViewPanoramaCamera.CREATOR));
        parcel2.writeNoException();
        return true;
    }

    public StreetViewCameraChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaCameraChangeListener");
    }
}
