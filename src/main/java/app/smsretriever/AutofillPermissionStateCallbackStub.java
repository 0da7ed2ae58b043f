/*
 * Turns binder transaction code 1 into a call to onAutofillPermissionState, leaving subclasses to
 * decide what to do with the status and state.
 */
package app.smsretriever;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Base stub implementation for IAutofillPermissionStateCallback.
 */
public abstract class AutofillPermissionStateCallbackStub extends SmsRetrieverStub implements AutofillPermissionStateCallback {
  public AutofillPermissionStateCallbackStub() { super("com.google.android.gms.auth.api.phone.internal.IAutofillPermissionStateCallback"); }

  @Override
  public final boolean handleRequest(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Only code 1 is handled; any other code returns false.
    if (code == 1) {
      // The status is read before the int, and a leading 0 flag gives a null status.
      onAutofillPermissionState(ParcelUtils.readParcelable(data, Status.CREATOR), data.readInt());
      return true;
    }
    return false;
  }
}
