/*
 * Sends ground overlay operations across a binder. Each method gets a request parcel from
 * obtainParcelWithToken, writes its arguments, and passes the parcel with a fixed transaction code
 * to RemoteProxy. Setters and remove use transactOneway and return nothing. Getters and
 * equalsRemote use transactForResult, read one value from the reply, and recycle it. The receiving
 * side picks its handler by the code alone, so every number here must match that side's table.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Codes 1 through 25 are each used by exactly one method, and a getter never shares its setter's
 * code. For example, setBearing sends 13 while getBearing asks with 18, so swapping them would
 * reach the wrong handler.
 */
public final class GroundOverlayProxy extends RemoteProxy implements GroundOverlayDelegate {
    @Override
    public final void setDimensions(float f, float f2) throws RemoteException {
        // Both floats are written in argument order and must be read back in that order. This call
        // uses code 6, separate from setWidth, which sends a single float under code 17.
        Parcel data = obtainParcelWithToken();
        data.writeFloat(f);
        data.writeFloat(f2);
        transactOneway(6, data);
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // The flag is encoded through ParcelHelper, and isVisible reads its reply with the
        // matching ParcelHelper.readBoolean.
        ParcelHelper.writeBoolean(data, z);
        transactOneway(15, data);
    }

    @Override
    public final void setBearing(float f) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(f);
        transactOneway(13, data);
    }

    @Override
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeParcelable(data, latLng);
        transactOneway(3, data);
    }

    @Override
    public final void setWidth(float f) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(f);
        transactOneway(17, data);
    }

    @Override
    public final IObjectWrapper getImageWrapper() throws RemoteException {
        // The reply carries a binder that IObjectWrapper.Stub.asInterface turns into a wrapper.
        // The value is taken out before recycling, because a recycled parcel must not be read
        // again.
        Parcel reply = transactForResult(25, obtainParcelWithToken());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final void setTransparency(float f) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(f);
        transactOneway(11, data);
    }

    @Override
    public final void setImage(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // Writes the wrapper's binder exactly as setImageWrapper does; the two calls differ only
        // in their code, 24 here against 21.
        ParcelHelper.writeStrongBinder(data, objectWrapper);
        transactOneway(24, data);
    }

    @Override
    public final float getWidth() throws RemoteException {
        Parcel reply = transactForResult(14, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getHeight() throws RemoteException {
        Parcel reply = transactForResult(8, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setBounds(LatLngBounds latLngBounds) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // The bounds go out as a parcelable under code 9. They come back through getBounds under
        // code 10, rebuilt with LatLngBounds.CREATOR.
        ParcelHelper.writeParcelable(data, latLngBounds);
        transactOneway(9, data);
    }

    @Override
    public final void setClickable(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(22, data);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactForResult(23, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean equalsRemote(GroundOverlayDelegate groundOverlayDelegate) throws RemoteException {
        // Equality is decided on the receiving side from the binder written here. This costs a
        // round trip instead of a local comparison.
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeStrongBinder(data, groundOverlayDelegate);
        Parcel reply = transactForResult(19, data);
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final float getBearing() throws RemoteException {
        Parcel reply = transactForResult(18, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getTransparency() throws RemoteException {
        Parcel reply = transactForResult(12, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForResult(2, obtainParcelWithToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final int hashCodeRemote() throws RemoteException {
        Parcel reply = transactForResult(20, obtainParcelWithToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void remove() throws RemoteException {
        // Sends only what obtainParcelWithToken put in the parcel, under code 1, and reads no
        // reply value.
        transactOneway(1, obtainParcelWithToken());
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactForResult(16, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactForResult(7, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setImageWrapper(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeStrongBinder(data, objectWrapper);
        transactOneway(21, data);
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel reply = transactForResult(4, obtainParcelWithToken());
        // The LatLng is rebuilt from the reply through LatLng.CREATOR before the parcel is
        // recycled.
        LatLng latLng = ParcelHelper.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override
    public final LatLngBounds getBounds() throws RemoteException {
        Parcel reply = transactForResult(10, obtainParcelWithToken());
        LatLngBounds latLngBounds = ParcelHelper.readParcelable(reply, LatLngBounds.CREATOR);
        reply.recycle();
        return latLngBounds;
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(f);
        transactOneway(5, data);
    }

    public GroundOverlayProxy(IBinder iBinder) {
        // The binder and interface descriptor go to RemoteProxy, which every method here relies on
        // to build and send parcels.
        super(iBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }
}
