/*
 * Calls the advertising ID service through a binder. Each method starts a parcel with the
 * interface token, sends one transaction with its own code (6, 1 or 2), reads the reply and
 * recycles it, and setAdTrackingLimited writes its flag before sending. The send in BinderProxy
 * recycles the request parcel and rethrows any remote exception written into the reply.
 */
package app.jalmevex;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BinderProxy implements IAdvertisingIdService {

  public AdvertisingIdServiceProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }

  @Override
  public final boolean isAdTrackingLimited() throws RemoteException {
    Parcel data = newParcelWithToken();
    Parcel reply = transact(6, data);
    boolean value = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return value;
  }

  @Override
  public final String getId() throws RemoteException {
    Parcel data = newParcelWithToken();
    Parcel reply = transact(1, data);
    String id = reply.readString();
    reply.recycle();
    return id;
  }

  @Override
  public final boolean setAdTrackingLimited(boolean limitAdTracking) throws RemoteException {
    Parcel data = newParcelWithToken();
    ParcelUtils.writeBoolean(data, limitAdTracking);
    Parcel reply = transact(2, data);
    boolean value = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return value;
  }
}
