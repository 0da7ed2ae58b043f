/*
 * Turns Binder transaction 1 into onMapLongClick: it rebuilds a LatLng from the incoming parcel
 * with LatLng.CREATOR, calls the subclass, then writes a success reply, while other codes return
 * false.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import maps.internal.BinderStub;
import maps.internal.ParcelHelper;

public abstract class OnMapLongClickListenerStub extends BinderStub implements OnMapLongClickListener {
    @Override
    public final boolean dispatchTransaction(int transactionId, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (transactionId) {
            case 1:
                onMapLongClick(ParcelHelper.createFromParcel(in, LatLng.CREATOR));
                // If onMapLongClick throws, this line is skipped and the exception leaves
                // dispatchTransaction.
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }

    public OnMapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }
}
