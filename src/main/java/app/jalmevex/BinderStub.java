/*
 * Binder base class extended by AdvertisingIdServiceStub; both overrides are final, so subclasses
 * cannot replace its transaction handling or binder lookup.
 */
package app.jalmevex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Not implemented: both methods always throw a NullPointerException.
public class BinderStub extends Binder implements IInterface {
  @Override
  public final boolean onTransact(int what, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    throw null;
  }
}
