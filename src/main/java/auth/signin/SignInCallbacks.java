package auth.signin;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Callbacks for the sign-in flow.
 */
public interface SignInCallbacks extends IInterface {
  /** Invoked with the result of a sign-in request. */
  void onSignInResult(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException;

  /** Invoked with the result of the sign-out request. */
  void onSignOutResult(Status status) throws RemoteException;

  /** Invoked with the result of the revoke-access request. */
  void onRevokeResult(Status status) throws RemoteException;
}
