package auth.signin;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import app.signin.SignInApi;
import app.signin.SignInResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.PendingResult;

/**
 * Sign-in API that reads the options from the sign-in client registered on the given API client.
 */
public final class SignInApiImpl implements SignInApi {
    /**
     * Fails with a cast error if the client registered under the sign-in key is not a
     * SignInClient.
     */
    public static final GoogleSignInOptions getSignInOptions(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        return ((SignInClient) googleApiClient.thjjozpxyz(Auth.SIGN_IN_CLIENT_KEY)).getSignInOptions();
    }

    @Override
    public final PendingResult<SignInResult> silentSignIn(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        // Silent sign-in uses the client's configured options; the final false flag is passed
        // unchanged.
        return StatusCompleter.silentSignIn(googleApiClient, googleApiClient.ewnfwzyokr(), getSignInOptions(googleApiClient), false);
    }

    @Nullable
    @Override
    public final SignInResult getSignInResultFromIntent(Intent intent) {
        return StatusCompleter.getSignInResultFromIntent(intent);
    }

    @Override
    public final Intent getSignInIntent(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        // Builds the interactive sign-in intent from the client's context and configured options.
        return StatusCompleter.getSignInIntent(googleApiClient.ewnfwzyokr(), getSignInOptions(googleApiClient));
    }

    @Override
    public final PendingResult<Status> signOut(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        // Sign-out and revoke pass no options here; only the client and its context are used.
        return StatusCompleter.signOut(googleApiClient, googleApiClient.ewnfwzyokr(), false);
    }

    @Override
    public final PendingResult<Status> revokeAccess(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        return StatusCompleter.revokeAccess(googleApiClient, googleApiClient.ewnfwzyokr(), false);
    }
}
