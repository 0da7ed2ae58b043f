/*
 * Forwards each lifecycle and setup call of a street view fragment to a remote fragment delegate
 * over a binder. Every call starts from obtainParcelWithToken, writes its arguments in the order
 * the remote side reads them, and sends them with the method's fixed transaction code. Calls that
 * need an answer go through transactForResult and must recycle the reply parcel after reading it;
 * the rest use transactOneway and read nothing back. onSaveInstanceState and onCreate share
 * withBundle, which writes the bundle and copies any returned state into that same bundle.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import maps.internal.ParcelHelper;
import maps.internal.RemoteProxy;

/**
 * Client-side proxy of a street view fragment delegate: codes 1 to 14 follow the interface's order.
 */
public final class StreetViewPanoramaFragmentDelegateProxy extends RemoteProxy implements StreetViewPanoramaFragmentDelegate {
    public StreetViewPanoramaFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public final StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException {
        Parcel reply = transactForResult(1, obtainParcelWithToken());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder in the reply yields null. Otherwise a new proxy always wraps the binder,
        // with no local-interface lookup.
        return binder == null ? null : new StreetViewPanoramaDelegateProxy(binder);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactOneway(2, obtainParcelWithToken());
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel reply = transactForResult(3, obtainParcelWithToken());
        // The boolean must be read before the reply is recycled.
        boolean ready = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return ready;
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transactOneway(4, obtainParcelWithToken());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactOneway(5, obtainParcelWithToken());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactOneway(6, obtainParcelWithToken());
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper layoutInflater, IObjectWrapper viewGroup, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // Argument order must match the remote reader: the inflater wrapper, then the container
        // wrapper, then the saved-state bundle.
        ParcelHelper.writeStrongInterface(data, layoutInflater);
        ParcelHelper.writeStrongInterface(data, viewGroup);
        ParcelHelper.writeBundle(data, bundle);
        Parcel reply = transactForResult(7, data);
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // The callback goes out as a binder, so the panorama arrives later through it rather than
        // in a reply.
        ParcelHelper.writeStrongInterface(data, callback);
        transactOneway(8, data);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        withBundle(9, bundle);
    }

    @Override
    public final void onStart() throws RemoteException {
        transactOneway(10, obtainParcelWithToken());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactOneway(11, obtainParcelWithToken());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactOneway(12, obtainParcelWithToken());
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        withBundle(13, bundle);
    }

    @Override
    public final void onInflateWithOptions(IObjectWrapper activity, StreetViewPanoramaOptions options, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeStrongInterface(data, activity);
        // Options are written as a parcelable, between the activity wrapper and the bundle.
        ParcelHelper.writeParcelable(data, options);
        ParcelHelper.writeBundle(data, bundle);
        transactOneway(14, data);
    }

    /** Sends the bundle and reads the remote side's state back into it. */
    private void withBundle(int code, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBundle(data, bundle);
        Parcel reply = transactForResult(code, data);
        // The reply leads with an int flag. A nonzero flag means a bundle follows, and it is read
        // into the caller's bundle in place; zero leaves the bundle untouched.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // Recycled on both paths, after any read.
        reply.recycle();
    }
}
