package app.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import com.google.android.gms.dynamic.IObjectWrapper;
import maps.internal.ParcelHelper;
import maps.internal.RemoteProxy;

/**
 * Client-side proxy that turns each StreetViewPanoramaDelegate call into a binder transaction.
 * Transaction codes 1 to 22 are positional and must stay aligned with the remote implementation.
 */
public final class StreetViewPanoramaDelegateProxy extends RemoteProxy implements StreetViewPanoramaDelegate {
    public StreetViewPanoramaDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }

    @Override
    public final void setPanningGesturesEnabled(boolean enabled) throws RemoteException {
        // Setters are sent one-way: the call returns without waiting, so no error from the remote
        // side reaches the caller.
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeBoolean(obtainParcelWithToken, enabled);
        transactOneway(1, obtainParcelWithToken);
    }

    @Override
    public final void setStreetNamesEnabled(boolean enabled) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeBoolean(obtainParcelWithToken, enabled);
        transactOneway(2, obtainParcelWithToken);
    }

    @Override
    public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeBoolean(obtainParcelWithToken, enabled);
        transactOneway(3, obtainParcelWithToken);
    }

    @Override
    public final void setUserNavigationEnabled(boolean enabled) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeBoolean(obtainParcelWithToken, enabled);
        transactOneway(4, obtainParcelWithToken);
    }

    @Override
    public final boolean isStreetNamesEnabled() throws RemoteException {
        // Getters block for a reply, and the reply parcel is recycled only after its value has
        // been read out.
        Parcel transactForResult = transactForResult(5, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isUserNavigationEnabled() throws RemoteException {
        Parcel transactForResult = transactForResult(6, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isPanningGesturesEnabled() throws RemoteException {
        Parcel transactForResult = transactForResult(7, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isZoomGesturesEnabled() throws RemoteException {
        Parcel transactForResult = transactForResult(8, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void animateTo(StreetViewPanoramaCamera camera, long duration) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        // Write order is camera, then duration; the receiver reads the fields in that same order.
        ParcelHelper.writeParcelable(obtainParcelWithToken, camera);
        obtainParcelWithToken.writeLong(duration);
        transactOneway(9, obtainParcelWithToken);
    }

    @Override
    public final StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException {
        Parcel transactForResult = transactForResult(10, obtainParcelWithToken());
        // The result is built through the CREATOR of the returned type, which must match what the
        // remote side wrote.
        StreetViewPanoramaCamera streetViewPanoramaCamera = ParcelHelper.createFromParcel(transactForResult, StreetViewPanoramaCamera.CREATOR);
        transactForResult.recycle();
        return streetViewPanoramaCamera;
    }

    @Override
    public final void setPanoId(String id) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        // The id is written as a plain string, so null is passed through as-is.
        obtainParcelWithToken.writeString(id);
        transactOneway(11, obtainParcelWithToken);
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeParcelable(obtainParcelWithToken, position);
        transactOneway(12, obtainParcelWithToken);
    }

    @Override
    public final void setPositionWithRadius(LatLng position, int radius) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeParcelable(obtainParcelWithToken, position);
        // Write order is position, then radius; it must match the receiver's read order.
        obtainParcelWithToken.writeInt(radius);
        transactOneway(13, obtainParcelWithToken);
    }

    @Override
    public final StreetViewPanoramaLocation getLocation() throws RemoteException {
        Parcel transactForResult = transactForResult(14, obtainParcelWithToken());
        StreetViewPanoramaLocation streetViewPanoramaLocation = ParcelHelper.createFromParcel(transactForResult, StreetViewPanoramaLocation.CREATOR);
        transactForResult.recycle();
        return streetViewPanoramaLocation;
    }

    @Override
    public final void setOnOrientationChangeListener(StreetViewOrientationListener listener) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        // Listeners are sent as binder interfaces so the remote side can call back into this
        // process.
        ParcelHelper.writeStrongInterface(obtainParcelWithToken, listener);
        transactOneway(15, obtainParcelWithToken);
    }

    @Override
    public final void setOnCameraChangeListener(StreetViewPanoramaCameraListener listener) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeStrongInterface(obtainParcelWithToken, listener);
        transactOneway(16, obtainParcelWithToken);
    }

    @Override
    public final void setOnPanoramaChangeListener(StreetViewOrientationListener listener) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeStrongInterface(obtainParcelWithToken, listener);
        transactOneway(17, obtainParcelWithToken);
    }

    @Override
    public final StreetViewPanoramaOrientation getOrientation(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        // The opaque wrapper travels as a strong binder, not as parcelable data.
        ParcelHelper.writeStrongInterface(obtainParcelWithToken, objectWrapper);
        Parcel transactForResult = transactForResult(18, obtainParcelWithToken);
        StreetViewPanoramaOrientation streetViewPanoramaOrientation = ParcelHelper.createFromParcel(transactForResult, StreetViewPanoramaOrientation.CREATOR);
        transactForResult.recycle();
        return streetViewPanoramaOrientation;
    }

    @Override
    public final IObjectWrapper getPointForOrientation(StreetViewPanoramaOrientation orientation) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeParcelable(obtainParcelWithToken, orientation);
        Parcel transactForResult = transactForResult(19, obtainParcelWithToken);
        // The reply holds a binder that is wrapped back into an IObjectWrapper before the reply
        // parcel is recycled.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final void setOnLocationChangeListener(OnStreetViewPanoramaChangeListener listener) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeStrongInterface(obtainParcelWithToken, listener);
        transactOneway(20, obtainParcelWithToken);
    }

    @Override
    public final void setPositionWithSource(LatLng position, StreetViewSource source) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeParcelable(obtainParcelWithToken, position);
        ParcelHelper.writeParcelable(obtainParcelWithToken, source);
        transactOneway(21, obtainParcelWithToken);
    }

    @Override
    public final void setPositionWithRadiusAndSource(LatLng position, int radius, StreetViewSource source) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        // Write order is position, radius, then source, matching the receiver's read order.
        ParcelHelper.writeParcelable(obtainParcelWithToken, position);
        obtainParcelWithToken.writeInt(radius);
        ParcelHelper.writeParcelable(obtainParcelWithToken, source);
        transactOneway(22, obtainParcelWithToken);
    }
}
