/*
 * Client-side binder proxy for the remote app indexing service. Each method fills a request parcel
 * from the base class, writes the status callback as a strong binder, and sends a numbered
 * transaction.
 */
package app.indexing;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.smsretriever.ParcelUtils;
import com.google.firebase.appindexing.internal.zzc;
import com.google.firebase.appindexing.internal.zzg;
import com.google.firebase.appindexing.internal.zzz;

public final class AppIndexingServiceProxy extends common.internal.BinderProxy implements IInterface {
  public AppIndexingServiceProxy(IBinder binder) {
    super(binder, "com.google.firebase.appindexing.internal.IAppIndexingService");
  }
  /**
   * Sends the callback and request as transaction code 8 and decodes a zzg from the reply. The
   * reply is recycled only after readParcelable has built the result from its contents.
   */
  public final zzg requestIndexing(com.google.android.gms.common.api.internal.IStatusCallback callback, zzz request) throws RemoteException {
    Parcel data = this.obtainRequestParcel();
    ParcelUtils.writeStrongInterface(data, callback);
    ParcelUtils.writeParcelable(data, request);
    Parcel reply = this.transactAndRead(8, data);
    zzg result = ParcelUtils.readParcelable(reply, zzg.CREATOR);
    reply.recycle();
    return result;
  }
  /** Sends the callback binder and the user actions as transaction code 7. */
  public final void putUserActions(com.google.android.gms.common.api.internal.IStatusCallback callback, zzc[] actions) throws RemoteException {
    Parcel data = this.obtainRequestParcel();
    ParcelUtils.writeStrongInterface(data, callback);
    data.writeTypedArray(actions, 0);
    this.transactVoid(7, data);
  }
}
