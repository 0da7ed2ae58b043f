/*
 * Receives marker-drag calls over Binder and routes each of three transaction codes to its own
 * subclass callback, passing the marker delegate read from the request.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;
import maps.internal.MarkerStub;

public abstract class MarkerDragListenerStub extends BinderStub implements MarkerDragListener {
    public MarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 goes to onMarkerDragStart, 2 to onMarkerDrag and 3 to onMarkerDragEnd; any other
        // code returns false before the reply is written.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                onMarkerDragEnd(MarkerStub.asInterface(parcel.readStrongBinder()));
            } else {
                onMarkerDrag(MarkerStub.asInterface(parcel.readStrongBinder()));
            }
        } else {
            onMarkerDragStart(MarkerStub.asInterface(parcel.readStrongBinder()));
        }
        parcel2.writeNoException();
        return true;
    }
}
