/*
 * Binder callback that receives the sign-out status from the remote service and passes it to the
 * waiting SignOutHandler as its result.
 */
package auth.signin;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class SignOutCallback extends StatusCallbackStub {
    public final SignOutHandler signOutCallback;

    public SignOutCallback(SignOutHandler signOutCallback) {
        this.signOutCallback = signOutCallback;
    }

    @Override
    public final void onSignOutResult(Status status) throws RemoteException {
        signOutCallback.setResult(status);
    }
}
