/*
 * Forwards map UI settings across Binder under the IUiSettingsDelegate descriptor and keeps no
 * local state. Every getter sends a token-only parcel through transactForResult, reads one boolean
 * with ParcelHelper.readBoolean and recycles the reply. Every setter appends one boolean to the
 * token parcel and sends it through transactOneway without reading a reply. Each setting has its
 * own pair of codes, and the two codes in a pair are not always adjacent: zoom gestures are
 * written with 1 and read with 15.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.ParcelHelper;
import maps.internal.RemoteProxy;

public final class UiSettingsProxy extends RemoteProxy implements UiSettingsDelegate {
    public UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final boolean isIndoorLevelPickerEnabled() throws RemoteException {
        // Indoor level picker codes are adjacent, written with 16 and read with 17; the boolean is
        // taken before recycle because a recycled parcel must not be read.
        Parcel reply = transactForResult(17, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isMapToolbarEnabled() throws RemoteException {
        // Map toolbar reads with 19, one above its setter's 18.
        Parcel reply = transactForResult(19, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isMyLocationButtonEnabled() throws RemoteException {
        Parcel reply = transactForResult(12, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isRotateGesturesEnabled() throws RemoteException {
        // Rotate gestures are read with 21 but written with 2, the widest gap of any pair here.
        Parcel reply = transactForResult(21, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isScrollGesturesEnabled() throws RemoteException {
        Parcel reply = transactForResult(14, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isTiltGesturesEnabled() throws RemoteException {
        Parcel reply = transactForResult(10, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isZoomControlsEnabled() throws RemoteException {
        // Zoom controls are read with 11 and written with 20, the only pair whose getter code is
        // below its setter's.
        Parcel reply = transactForResult(11, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isZoomGesturesEnabled() throws RemoteException {
        Parcel reply = transactForResult(15, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final void setAllGesturesEnabled(boolean z) throws RemoteException {
        // One flag under code 7 covers all gestures; no getter here reads it back as a whole, so
        // check the individual gesture getters afterwards.
        Parcel data = obtainParcelWithToken();
        // The boolean goes after whatever obtainParcelWithToken already placed in the parcel.
        ParcelHelper.writeBoolean(data, z);
        transactOneway(7, data);
    }

    @Override
    public final void setCompassEnabled(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(8, data);
    }

    @Override
    public final void setIndoorLevelPickerEnabled(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(16, data);
    }

    @Override
    public final void setMapToolbarEnabled(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(18, data);
    }

    @Override
    public final void setMyLocationButtonEnabled(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        // Code 5 controls the location button, a separate setting from setMyLocationEnabled's 3.
        transactOneway(5, data);
    }

    @Override
    public final void setRotateGesturesEnabled(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(2, data);
    }

    @Override
    public final void setScrollGesturesEnabled(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(6, data);
    }

    @Override
    public final void setTiltGesturesEnabled(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        // Tilt gestures are written with 4 and read back by isTiltGesturesEnabled with 10.
        transactOneway(4, data);
    }

    @Override
    public final void setZoomControlsEnabled(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(20, data);
    }

    @Override
    public final void setZoomGesturesEnabled(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(1, data);
    }

    @Override
    public final boolean isCompassEnabled() throws RemoteException {
        // Compass is read with 9, right after its setter's 8.
        Parcel reply = transactForResult(9, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isMyLocationEnabled() throws RemoteException {
        // My-location enabled is read with 13 and written with 3.
        Parcel reply = transactForResult(13, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final void setMyLocationEnabled(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(3, data);
    }
}
