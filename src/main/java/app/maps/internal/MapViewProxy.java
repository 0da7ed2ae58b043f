/*
 * Forwards map-view lifecycle calls and map access across Binder under the IMapViewDelegate
 * descriptor. Each method starts from obtainParcelWithToken, appends any argument and sends it
 * under its own transaction code. Calls that need an answer go through transactForResult and
 * recycle the reply once it is read; the rest go through transactOneway and read nothing. getMap
 * turns the returned binder into a GoogleMapDelegate.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import maps.internal.RemoteProxy;
import maps.internal.ParcelHelper;

public final class MapViewProxy extends RemoteProxy implements MapViewDelegate {
    public MapViewProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        // The view wrapper is read from the reply before recycle, since a recycled parcel must not
        // be read again.
        Parcel reply = transactForResult(8, obtainParcelWithToken());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBundle(data, bundle);
        // onCreate is two-way; a Bundle that the reply carries is read back into the caller's.
        Parcel reply = transactForResult(2, data);
        // A zero flag means no Bundle came back, leaving the caller's bundle unchanged.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactOneway(5, obtainParcelWithToken());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactOneway(6, obtainParcelWithToken());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactOneway(3, obtainParcelWithToken());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactOneway(4, obtainParcelWithToken());
    }

    public final void onExitAmbient() throws RemoteException {
        transactOneway(11, obtainParcelWithToken());
    }

    /**
     * The bundle is sent but never read back, unlike onCreate and onSaveInstanceState, since no
     * reply is requested.
     */
    public final void onEnterAmbient(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBundle(data, bundle);
        transactOneway(10, data);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBundle(data, bundle);
        Parcel reply = transactForResult(7, data);
        // Same flag-then-Bundle read-back as onCreate; bundle must be non-null whenever the flag
        // is nonzero, because readFromParcel is called on it.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        transactOneway(12, obtainParcelWithToken());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactOneway(13, obtainParcelWithToken());
    }

    @Override
    public final GoogleMapDelegate getMap() throws RemoteException {
        GoogleMapDelegate googleMapDelegateProxy;
        Parcel reply = transactForResult(1, obtainParcelWithToken());
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply yields null rather than a proxy.
        if (readStrongBinder == null) {
            googleMapDelegateProxy = null;
        } else {
            // A binder from this process answers queryLocalInterface with its own implementation,
            // which is used directly; otherwise GoogleMapDelegateProxy wraps the remote binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (queryLocalInterface instanceof GoogleMapDelegate) {
                googleMapDelegateProxy = (GoogleMapDelegate) queryLocalInterface;
            } else {
                googleMapDelegateProxy = new GoogleMapDelegateProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return googleMapDelegateProxy;
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback onMapReadyCallback) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // No reply is read, so any map must reach the caller through the callback written here.
        ParcelHelper.writeInterface(data, onMapReadyCallback);
        transactOneway(9, data);
    }
}
