package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for the indoor level delegate. Its codes, 1 to 5, belong to a separate interface and do
 * not line up with the ground overlay codes.
 */
public final class IndoorLevelProxy extends RemoteProxy implements OverlayDelegate {
    @Override
    public final boolean equalsRemote(OverlayDelegate overlayDelegate) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeStrongBinder(obtainParcelWithToken, overlayDelegate);
        // The other delegate is sent as a binder, and the remote side decides whether the two are
        // equal.
        Parcel transactForResult = transactForResult(4, obtainParcelWithToken);
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transactForResult = transactForResult(1, obtainParcelWithToken());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getText() throws RemoteException {
        Parcel transactForResult = transactForResult(2, obtainParcelWithToken());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final int getHashCode() throws RemoteException {
        // This hash is computed remotely, so it matches only objects compared through
        // equalsRemote.
        Parcel transactForResult = transactForResult(5, obtainParcelWithToken());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final void remove() throws RemoteException {
        transactOneway(3, obtainParcelWithToken());
    }

    public IndoorLevelProxy(IBinder iBinder) {
        // The descriptor must equal the remote interface name exactly.
        super(iBinder, "com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
    }
}
