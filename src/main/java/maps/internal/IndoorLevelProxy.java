/*
 * Proxy that implements OverlayDelegate over the indoor-level descriptor. Each call fills a parcel
 * from obtainParcelWithToken and sends it under one of codes 1 through 5, each used once. Reads of
 * the id, text and hash code take one value from the reply and recycle it. remove returns nothing,
 * and equalsRemote sends the other delegate's binder for comparison.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IndoorLevelProxy extends RemoteProxy implements OverlayDelegate {
    @Override
    public final boolean equalsRemote(OverlayDelegate overlayDelegate) throws RemoteException {
        // The receiving side decides the result from the binder written here; nothing is compared
        // locally.
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeStrongBinder(data, overlayDelegate);
        Parcel reply = transactForResult(4, data);
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForResult(1, obtainParcelWithToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getText() throws RemoteException {
        Parcel reply = transactForResult(2, obtainParcelWithToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final int getHashCode() throws RemoteException {
        Parcel reply = transactForResult(5, obtainParcelWithToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void remove() throws RemoteException {
        transactOneway(3, obtainParcelWithToken());
    }

    public IndoorLevelProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
    }
}
