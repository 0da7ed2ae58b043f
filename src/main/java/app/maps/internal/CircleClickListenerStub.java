/*
 * Receives circle-click calls over Binder, turns the binder in the request into a circle delegate
 * and passes it to the subclass's onCircleClick.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;
import maps.internal.CircleDelegateStub;

public abstract class CircleClickListenerStub extends BinderStub implements OnCircleClickListener {
    public CircleClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 is the only transaction served here; false reports any other code as unhandled.
        if (i != 1) {
            return false;
        }
        onCircleClick(CircleDelegateStub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        return true;
    }
}
