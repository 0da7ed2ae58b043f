package app.smsretriever;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder callback that receives a status together with the autofill permission state.
 */
public interface AutofillPermissionStateCallback extends IInterface {
  /**
   * The state arrives as a raw int after the status and is not checked here.
   */
  void onAutofillPermissionState(Status status, int state) throws RemoteException;
}
