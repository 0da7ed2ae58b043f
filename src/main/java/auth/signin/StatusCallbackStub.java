/*
 * Gives each sign-in callback a default that throws UnsupportedOperationException, so a subclass
 * overrides only the result it waits for and any other call reaching it fails; SignInCallbackImpl,
 * for one, overrides only onSignInResult.
 */
package auth.signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** Base of the sign-in callbacks; each subclass answers the one call it waits for. */
public class StatusCallbackStub extends SignInCallbacksStub {
    @Override
    public void onSignInResult(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSignOutResult(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRevokeResult(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
