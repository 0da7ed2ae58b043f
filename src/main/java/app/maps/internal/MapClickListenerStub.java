/*
 * Unpacks map-click transactions: code 1 reads a LatLng from the data parcel and hands it to the
 * abstract onMapClick, and any other code returns false.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import maps.internal.BinderStub;
import maps.internal.ParcelHelper;

public abstract class MapClickListenerStub extends BinderStub implements OnMapClickListener {
    @Override // maps.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        // ParcelHelper.readParcelable decodes the value with LatLng.CREATOR, so the callback
        // receives a LatLng and never the raw parcel.
        onMapClick(ParcelHelper.readParcelable(parcel, LatLng.CREATOR));
        parcel2.writeNoException();
        return true;
    }

    public MapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }
}
