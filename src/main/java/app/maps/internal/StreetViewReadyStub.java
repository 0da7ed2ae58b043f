/*
 * Binder-side receiver for the panorama-ready callback. Transaction 1 carries the panorama's
 * binder, which is turned into a delegate and passed to the subclass.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;

/**
 * Delivers the ready panorama's delegate to onStreetViewPanoramaReady, in-process or behind a proxy.
 */
public abstract class StreetViewReadyStub extends BinderStub implements OnStreetViewPanoramaReadyCallback {
    public StreetViewReadyStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        // If the binder lives in this process, queryLocalInterface returns the object itself and
        // it is used directly; a remote binder gets a new proxy.
        IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
        // A null binder passes null to the callback.
        onStreetViewPanoramaReady(binder == null ? null : local instanceof StreetViewPanoramaDelegate ? (StreetViewPanoramaDelegate) local : new StreetViewPanoramaDelegateProxy(binder));
        parcel2.writeNoException();
        return true;
    }
}
