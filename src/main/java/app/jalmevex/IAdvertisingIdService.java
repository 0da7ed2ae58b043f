/*
 * Advertising ID service calls implemented by AdvertisingIdServiceProxy; each may throw
 * RemoteException on binder failure.
 */
package app.jalmevex;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {
  boolean isAdTrackingLimited() throws RemoteException;

  String getId() throws RemoteException;

  boolean setAdTrackingLimited(boolean limitAdTracking) throws RemoteException;
}
