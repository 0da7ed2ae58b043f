/*
 * Base for binder client proxies: it holds the remote binder and the interface token, builds
 * request parcels headed by that token, and runs one transaction that returns the reply parcel.
 */
package app.jalmevex;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
  public final String descriptor;
  public final IBinder remote;

  // The descriptor argument is ignored; the advertising ID service token is always used.
  public BinderProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
  }

  public final Parcel newParcelWithToken() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * The request parcel is always recycled here, so callers must not reuse it. The caller owns and
   * must recycle the returned reply, except on a RuntimeException, including one rethrown by
   * readException, when the reply is recycled here before rethrowing.
   */
  public final Parcel transact(int method, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(method, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
