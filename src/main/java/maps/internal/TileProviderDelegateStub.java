/*
 * Server-side base class for tile providers. dispatchTransaction answers calls with code 1 by
 * reading three ints, passing them to getTile and writing the resulting tile into the reply.
 * asInterface converts a binder into a TileProvider the same way the other stubs do.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public abstract class TileProviderDelegateStub extends BinderStub implements TileProvider {

  public TileProviderDelegateStub() {
    super("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
  }

  public static TileProvider asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    if ((localInterface instanceof TileProvider)) {
      return (TileProvider)localInterface;
    }
    return new TileProviderDelegateProxy(iBinder);
  }

  /**
   * Any code other than 1 returns false and leaves the call unhandled here. Java evaluates
   * arguments left to right, so the three ints fill getTile's parameters in the order the sender
   * wrote them.
   */
  @Override
  public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
    if (n != 1) {
      return false;
    }
    final Tile tile = this.getTile(parcel.readInt(), parcel.readInt(), parcel.readInt());
    parcel2.writeNoException();
    ParcelHelper.writeReplyParcelable(parcel2, tile);
    return true;
  }

}
