/*
 * Decodes binder transaction code 1 into onStatusAndFlag, passing a status and a boolean flag to
 * the subclass.
 */
package app.smsretriever;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Base stub implementation for IOngoingSmsRequestCallback.
 */
public abstract class OngoingSmsRequestCallbackStub extends SmsRetrieverStub implements StatusAndFlagCallback {
  public OngoingSmsRequestCallbackStub() { super("com.google.android.gms.auth.api.phone.internal.IOngoingSmsRequestCallback"); }

  @Override
  public final boolean handleRequest(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      // The status comes first, then an int where any nonzero value reads as true; a 0 presence
      // flag gives a null status.
      onStatusAndFlag(ParcelUtils.readParcelable(data, Status.CREATOR), ParcelUtils.readBoolean(data));
      return true;
    }
    return false;
  }
}
