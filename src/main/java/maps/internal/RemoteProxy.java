/*
 * Shared base class for the binder proxies. It holds the remote binder and interface descriptor,
 * builds request parcels headed by that token, and runs transactions.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

  public final IBinder binder;
  public final String descriptor;

  public RemoteProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  /**
   * Despite the name, flag 0 makes this an ordinary call that waits for the reply. readException
   * rethrows any error the remote side wrote, and both parcels are recycled either way.
   */
  public final void transactOneway(int methodId, Parcel obtainedParcel) throws RemoteException {
    Parcel incomingParcel = Parcel.obtain();
    try {
      binder.transact(methodId, obtainedParcel, incomingParcel, 0);
      incomingParcel.readException();
    } finally {
      obtainedParcel.recycle();
      incomingParcel.recycle();
    }
  }

  /**
   * Returns the reply for the caller to read and recycle. On a RuntimeException the reply is
   * recycled here before the exception is rethrown. The request parcel is always recycled.
   */
  public final Parcel transactForResult(int methodId, Parcel obtainedParcel)
      throws RemoteException {
    Parcel incomingParcel = Parcel.obtain();
    try {
      binder.transact(methodId, obtainedParcel, incomingParcel, 0);
      incomingParcel.readException();
    } catch (RuntimeException e) {
      incomingParcel.recycle();
      throw e;
    } finally {
      obtainedParcel.recycle();
    }
    return incomingParcel;
  }

  public final Parcel obtainParcelWithToken() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

}
