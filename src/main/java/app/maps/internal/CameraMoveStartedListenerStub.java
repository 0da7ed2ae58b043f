/*
 * Binder stub that handles only transaction code 1: it reads one int from the request parcel,
 * passes it to onCameraMoveStarted, and writes a no-exception reply once the subclass returns;
 * other codes return false unread.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;

/**
 * Receives the start of a camera move with its reason code.
 */
public abstract class CameraMoveStartedListenerStub extends BinderStub implements OnCameraMoveStartedListener {
    public CameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        onCameraMoveStarted(parcel.readInt());
        parcel2.writeNoException();
        return true;
    }
}
