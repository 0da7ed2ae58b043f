/*
 * Pending call for revoke access: when it runs against a SignInClient, it sends that client's
 * sign-in options to the remote service with a callback that later completes this call.
 */
package auth.signin;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;

public final class RevokeAccessImpl extends AbstractSignInCall {

    public RevokeAccessImpl(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        SignInClient signInClient = (SignInClient) client;

        ((SignInServiceApi) signInClient.getService()).revokeAccess(new RevokeAccessCallback(this), signInClient.getSignInOptions());
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status is itself a Result, so a failure is returned as the failing status itself.
        return status;
    }

}
