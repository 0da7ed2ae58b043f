/*
 * Forwards each StreetViewPanoramaDelegate call across Binder to the wrapped IBinder. Each method
 * takes a parcel from obtainParcelWithToken, writes its arguments in a fixed order and sends it
 * under its own code from 1 to 22. Methods with no result use transactOneway; methods with a
 * result use transactForResult, read one value from the reply and recycle it before returning.
 * Codes and argument order form the wire contract with the receiver, so both must stay aligned
 * with it.
 */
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

public final class StreetViewPanoramaDelegateProxy extends RemoteProxy implements StreetViewPanoramaDelegate {
    /**
     * The binder and descriptor go to RemoteProxy, which provides obtainParcelWithToken,
     * transactOneway and transactForResult to the methods below.
     */
    public StreetViewPanoramaDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }

    @Override
    public final void setPanningGesturesEnabled(boolean enabled) throws RemoteException {
        // Booleans go through ParcelHelper.writeBoolean; codes 1 to 4 each carry one such flag and
        // expect no reply.
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, enabled);
        transactOneway(1, data);
    }

    @Override
    public final void setStreetNamesEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, enabled);
        transactOneway(2, data);
    }

    @Override
    public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, enabled);
        transactOneway(3, data);
    }

    @Override
    public final void setUserNavigationEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, enabled);
        transactOneway(4, data);
    }

    @Override
    public final boolean isStreetNamesEnabled() throws RemoteException {
        // Only the token parcel is sent; the boolean is read from the reply before recycle, after
        // which the reply must not be touched.
        Parcel reply = transactForResult(5, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isUserNavigationEnabled() throws RemoteException {
        Parcel reply = transactForResult(6, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isPanningGesturesEnabled() throws RemoteException {
        Parcel reply = transactForResult(7, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isZoomGesturesEnabled() throws RemoteException {
        Parcel reply = transactForResult(8, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final void animateTo(StreetViewPanoramaCamera camera, long duration) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeParcelable(data, camera);
        data.writeLong(duration);
        transactOneway(9, data);
    }

    @Override
    public final StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException {
        Parcel reply = transactForResult(10, obtainParcelWithToken());
        // The camera is built from the reply with its CREATOR before the reply is recycled.
        StreetViewPanoramaCamera streetViewPanoramaCamera = ParcelHelper.createFromParcel(reply, StreetViewPanoramaCamera.CREATOR);
        reply.recycle();
        return streetViewPanoramaCamera;
    }

    @Override
    public final void setPanoId(String id) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // Parcel.writeString also accepts null, so a null id is sent as a null string.
        data.writeString(id);
        transactOneway(11, data);
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        // Codes 12, 13, 21 and 22 all set the position; they differ only in whether an int radius
        // and a StreetViewSource follow the LatLng.
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeParcelable(data, position);
        transactOneway(12, data);
    }

    @Override
    public final void setPositionWithRadius(LatLng position, int radius) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeParcelable(data, position);
        data.writeInt(radius);
        transactOneway(13, data);
    }

    @Override
    public final StreetViewPanoramaLocation getLocation() throws RemoteException {
        Parcel reply = transactForResult(14, obtainParcelWithToken());
        // Same read-then-recycle pattern as getPanoramaCamera, with the location CREATOR.
        StreetViewPanoramaLocation streetViewPanoramaLocation = ParcelHelper.createFromParcel(reply, StreetViewPanoramaLocation.CREATOR);
        reply.recycle();
        return streetViewPanoramaLocation;
    }

    @Override
    public final void setOnOrientationChangeListener(StreetViewOrientationListener listener) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // Listener setters 15, 16, 17 and 20 each write a single strong interface through
        // ParcelHelper.writeStrongInterface.
        ParcelHelper.writeStrongInterface(data, listener);
        transactOneway(15, data);
    }

    @Override
    public final void setOnCameraChangeListener(StreetViewPanoramaCameraListener listener) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeStrongInterface(data, listener);
        transactOneway(16, data);
    }

    @Override
    public final void setOnPanoramaChangeListener(StreetViewOrientationListener listener) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeStrongInterface(data, listener);
        transactOneway(17, data);
    }

    @Override
    public final StreetViewPanoramaOrientation getOrientation(IObjectWrapper objectWrapper) throws RemoteException {
        // Unlike the other getters except code 19, this one sends an argument, the wrapped object,
        // as a strong interface.
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        Parcel reply = transactForResult(18, data);
        StreetViewPanoramaOrientation streetViewPanoramaOrientation = ParcelHelper.createFromParcel(reply, StreetViewPanoramaOrientation.CREATOR);
        reply.recycle();
        return streetViewPanoramaOrientation;
    }

    @Override
    public final IObjectWrapper getPointForOrientation(StreetViewPanoramaOrientation orientation) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // The orientation is written as a parcelable, and a wrapped result is expected back.
        ParcelHelper.writeParcelable(data, orientation);
        Parcel reply = transactForResult(19, data);
        // The reply holds a binder that is wrapped back into an IObjectWrapper before the reply
        // parcel is recycled.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final void setOnLocationChangeListener(OnStreetViewPanoramaChangeListener listener) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeStrongInterface(data, listener);
        transactOneway(20, data);
    }

    @Override
    public final void setPositionWithSource(LatLng position, StreetViewSource source) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeParcelable(data, position);
        // The source follows the position; code 22 inserts the int radius between them.
        ParcelHelper.writeParcelable(data, source);
        transactOneway(21, data);
    }

    @Override
    public final void setPositionWithRadiusAndSource(LatLng position, int radius, StreetViewSource source) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeParcelable(data, position);
        data.writeInt(radius);
        ParcelHelper.writeParcelable(data, source);
        transactOneway(22, data);
    }
}
