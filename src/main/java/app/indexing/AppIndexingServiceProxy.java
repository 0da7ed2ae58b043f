package app.indexing;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.icing.sqegvvfvzl_2;
import com.google.firebase.appindexing.internal.zzg;
import com.google.firebase.appindexing.internal.zzz;

public final class AppIndexingServiceProxy extends com.google.android.gms.internal.icing.qfzjddwuyn_2 implements IInterface {
  public AppIndexingServiceProxy(IBinder binder) {
    super(binder, "com.google.firebase.appindexing.internal.IAppIndexingService");
  }
  /**
   * Sends the callback binder and the request as transaction code 8 and reads a result parcelable
   * from the reply.
   */
  public final zzg requestIndexing(com.google.android.gms.common.api.internal.qhoahqxrkc_2 callback, zzz request) throws RemoteException {
    Parcel data = this.oqddtttpsr();
    sqegvvfvzl_2.khjnvckbwi(data, callback);
    sqegvvfvzl_2.feyxvdiekx(data, request);
    // The reply is recycled only after the result has been read from it.
    Parcel reply = this.vejlvqbybc(8, data);
    zzg result = sqegvvfvzl_2.qfzjddwuyn(reply, zzg.CREATOR);
    reply.recycle();
    return result;
  }
}
