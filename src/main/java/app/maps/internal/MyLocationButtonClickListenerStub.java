/*
 * Answers my-location-button transactions by calling the abstract onMyLocationButtonClick, which
 * takes no arguments, and returning its boolean in the reply.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;
import maps.internal.ParcelHelper;

public abstract class MyLocationButtonClickListenerStub extends BinderStub implements OnMyLocationButtonClickListener {
    @Override // maps.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        // The callback runs before anything is written, so if it throws, this method has put
        // nothing into the reply.
        boolean onMyLocationButtonClick = onMyLocationButtonClick();
        parcel2.writeNoException();
        // Written after writeNoException, so the reply carries the exception header first and the
        // result second.
        ParcelHelper.writeBoolean(parcel2, onMyLocationButtonClick);
        return true;
    }

    public MyLocationButtonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }
}
