/*
 * Client-side binder proxy for a remote tile overlay. Each call starts from the parcel given by
 * obtainParcelWithToken. Queries send it with transactForResult, read one float, boolean, int or
 * string from the reply and recycle it, while setters and actions use transactOneway and read
 * nothing. Only the numeric code picks the remote method, so each code must match the remote
 * interface.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TileOverlayDelegateProxy extends RemoteProxy implements TileOverlayDelegate {
    public TileOverlayDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }

    @Override
    public final float getTransparency() throws RemoteException {
        // Code 13 reads transparency, while code 12 sets it.
        Parcel reply = transactForResult(13, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        // Here each setter's code sits one below its getter's: z-index uses 4 and 5, visibility 6
        // and 7, and fade-in 10 and 11.
        Parcel reply = transactForResult(5, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactForResult(7, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean equalsRemote(TileOverlayDelegate tileOverlayDelegate) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // The other overlay goes as its binder under code 8, and the boolean reply says whether
        // the remote side treats the two as equal.
        ParcelHelper.writeStrongInterface(data, tileOverlayDelegate);
        Parcel reply = transactForResult(8, data);
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForResult(3, obtainParcelWithToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final int hashCodeRemote() throws RemoteException {
        // Hash code 9 follows equality's code 8, and both are answered by the remote object.
        Parcel reply = transactForResult(9, obtainParcelWithToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(zIndex);
        transactOneway(4, data);
    }

    @Override
    public final void setTransparency(float transparency) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(transparency);
        // Transparency is written as a raw float, mirrored by readFloat in getTransparency.
        transactOneway(12, data);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, visible);
        transactOneway(6, data);
    }

    @Override
    public final void clearTileCache() throws RemoteException {
        // Clearing the tile cache takes no arguments and gets no reply.
        transactOneway(2, obtainParcelWithToken());
    }

    @Override
    public final void remove() throws RemoteException {
        // Removal uses code 1 and likewise sends only the starting parcel.
        transactOneway(1, obtainParcelWithToken());
    }

    @Override
    public final boolean isFadeIn() throws RemoteException {
        Parcel reply = transactForResult(11, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final void setFadeIn(boolean fadeIn) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // Fade-in uses ParcelHelper.writeBoolean, paired with readBoolean in isFadeIn.
        ParcelHelper.writeBoolean(data, fadeIn);
        transactOneway(10, data);
    }
}
