/*
 * Decodes transaction code 1 into onStatusResult, for callbacks that report only a status.
 */
package app.smsretriever;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Base stub implementation for ISmsRetrieverResultCallback.
 */
public abstract class SmsRetrieverResultCallbackStub extends SmsRetrieverStub implements StatusCallback {
  public SmsRetrieverResultCallbackStub() { super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback"); }

  @Override
  public final boolean handleRequest(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      // A 0 presence flag passes a null Status on to onStatusResult.
      onStatusResult(ParcelUtils.readParcelable(data, Status.CREATOR));
      return true;
    }
    return false;
  }
}
