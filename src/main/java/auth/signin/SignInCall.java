/*
 * A sign-in call that holds a context and GoogleSignInOptions. When it runs, it asks the connected
 * client's service to sign in with those options and passes a callback wrapper around this call.
 * On failure it yields a SignInResult with no account.
 */
package auth.signin;

import android.content.Context;
import android.os.RemoteException;

import app.signin.SignInResult;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;

public final class SignInCall extends AbstractSignInCall {
    public final Context context;
    public final GoogleSignInOptions options;

    public SignInCall(GoogleApiClient apiClient, Context context, GoogleSignInOptions options) {
        super(apiClient);
        this.context = context;
        this.options = options;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((SignInServiceApi) ((SignInClient) client).getService()).signIn(new SignInCallbackImpl(this), this.options);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // The null account marks the failure, and the status carries its reason.
        return new SignInResult(null, status);
    }
}
