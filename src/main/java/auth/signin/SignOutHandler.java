/*
 * Sends a sign-out request with the client's sign-in options to the sign-in service, and the
 * SignOutCallback built around this call delivers its result. When the call fails, the failure
 * Status itself serves as the Result.
 */
package auth.signin;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** Sign-out call whose failed result is the failure status itself. */
public final class SignOutHandler extends AbstractSignInCall {
    public SignOutHandler(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        SignInClient signInClient = (SignInClient) client;
        ((SignInServiceApi) signInClient.getService()).signOut(new SignOutCallback(this), signInClient.getSignInOptions());
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
