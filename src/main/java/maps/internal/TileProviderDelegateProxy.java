/*
 * Client proxy that fetches one map tile from a remote tile provider. getTile writes x, y and zoom
 * in that order, sends transaction 1, reads the Tile back through its CREATOR and recycles the
 * reply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public final class TileProviderDelegateProxy extends RemoteProxy implements TileProvider {
    public TileProviderDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeInt(x);
        data.writeInt(y);
        data.writeInt(zoom);
        Parcel reply = transactForResult(1, data);
        Tile tile = ParcelHelper.readParcelable(reply, Tile.CREATOR);
        reply.recycle();
        return tile;
    }
}
