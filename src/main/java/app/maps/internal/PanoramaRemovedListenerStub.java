/*
 * Unpacks incoming transactions for the info-window long-click listener and hands the marker to
 * the subclass's onInfoWindowLongClick.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;
import maps.internal.MarkerStub;

/**
 * Receives a long click on a marker's info window.
 */
public abstract class PanoramaRemovedListenerStub extends BinderStub implements OnInfoWindowLongClickListener {
    public PanoramaRemovedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only code 1 is handled; returning false reports any other code as not handled.
        if (i != 1) {
            return false;
        }
        onInfoWindowLongClick(MarkerStub.asInterface(parcel.readStrongBinder()));
        // Written only after the callback returns, so a thrown exception never leaves a success
        // header in the reply.
        parcel2.writeNoException();
        return true;
    }
}
