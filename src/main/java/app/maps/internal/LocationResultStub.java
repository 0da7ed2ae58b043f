/*
 * Binder stub for transaction code 1 only: it reads a strong binder from the request, wraps it
 * through IObjectWrapper.Stub.asInterface, and passes it to the subclass's onObject before writing
 * a no-exception reply; other codes return false.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import maps.internal.BinderStub;

/**
 * Receives the my-location position wrapped in an IObjectWrapper.
 */
public abstract class LocationResultStub extends BinderStub implements ObjectCallback {
    public LocationResultStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        onObject(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        return true;
    }
}
