package auth.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Status;

import app.signin.SignInResult;

/** Forwards the silent sign-in answer to the pending call, keeping a found account as the default one. */
public final class SignInCallbackImpl extends StatusCallbackStub {
    public final SignInCall signInCall;

    public SignInCallbackImpl(SignInCall signInCall) {
        this.signInCall = signInCall;
    }

    @Override
    public final void onSignInResult(GoogleSignInAccount account, Status status) {
        // Only a found account becomes the default. A failed sign-in leaves the stored account as
        // it was but still completes the call.
        if (account != null) {
            Storage.getInstance(signInCall.context).saveDefaultGoogleSignInAccount(account, signInCall.options);
        }
        signInCall.setResult(new SignInResult(account, status));
    }
}
