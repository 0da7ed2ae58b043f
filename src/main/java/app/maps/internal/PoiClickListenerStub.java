/*
 * Receives point-of-interest click transactions. It rebuilds the PointOfInterest from the parcel
 * and passes it to the subclass's onPoiClick.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.PointOfInterest;

import maps.internal.BinderStub;
import maps.internal.ParcelHelper;

/**
 * Receives a click on a point of interest.
 */
public abstract class PoiClickListenerStub extends BinderStub implements OnPoiClickListener {
    public PoiClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any code but 1 returns false as not handled.
        if (i != 1) {
            return false;
        }
        // createTyped reads the point through PointOfInterest.CREATOR, and the callback runs
        // before the empty success reply is written.
        onPoiClick(ParcelHelper.createTyped(parcel, PointOfInterest.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
