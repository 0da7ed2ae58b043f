/*
 * Turns marker-click transactions into calls to the abstract onMarkerClick and sends its boolean
 * result back to the caller in the reply parcel.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;
import maps.internal.MarkerStub;
import maps.internal.ParcelHelper;

public abstract class MarkerClickListenerStub extends BinderStub implements OnMarkerClickListener {
    @Override // maps.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        // The marker binder is converted with MarkerStub.asInterface before the callback runs.
        boolean onMarkerClick = onMarkerClick(MarkerStub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        // The boolean follows the no-exception header, which matches a reader that checks the
        // reply for an exception before it reads the value.
        ParcelHelper.writeBoolean(parcel2, onMarkerClick);
        return true;
    }

    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }
}
