/*
 * Answers info-window requests over Binder for a subclass: code 1 calls getInfoWindow and code 2
 * calls getInfoContents, each with the marker delegate read from the request. Whatever wrapper the
 * subclass returns is written back in the reply after the no-exception header.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import maps.internal.BinderStub;
import maps.internal.MarkerStub;
import maps.internal.ParcelHelper;

public abstract class InfoWindowAdapterStub extends BinderStub implements InfoWindowAdapter {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any code other than 1 or 2 returns false with an empty reply.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            IObjectWrapper infoContents = getInfoContents(MarkerStub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
            ParcelHelper.writeInterface(parcel2, infoContents);
        } else {
            IObjectWrapper infoWindow = getInfoWindow(MarkerStub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
            ParcelHelper.writeInterface(parcel2, infoWindow);
        }
        return true;
    }
}
