/*
 * Binder receiver for polygon clicks: transaction 1 reads a strong binder, converts it with
 * PolygonDelegateStub.asInterface and passes the result to onPolygonClick, then writes a success
 * reply, while any other code returns false.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;
import maps.internal.PolygonDelegateStub;

public abstract class PolygonClickListenerStub extends BinderStub implements PolygonClickListener {
    @Override
    public final boolean dispatchTransaction(int transactionId, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (transactionId) {
            case 1:
                onPolygonClick(PolygonDelegateStub.asInterface(in.readStrongBinder()));
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }

    public PolygonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
    }
}
