/*
 * Implements the public sign-in API by finding the sign-in client registered on a GoogleApiClient
 * and passing each operation to static helpers in zbm, together with the client's context and,
 * where needed, its sign-in options.
 */
package auth.signin;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import app.signin.SignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.PendingResult;

public final class SignInApiImpl implements SignInApi {
    /**
     * Fetches the client registered under Auth.zbb and reads its options through zba; the cast
     * assumes that client is a zbe.
     */
    public static final GoogleSignInOptions getSignInOptions(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        return ((zbe) googleApiClient.getClient(Auth.zbb)).zba();
    }

    @Override
    public final OptionalPendingResult<GoogleSignInResult> silentSignIn(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        return zbm.zbe(googleApiClient, googleApiClient.getContext(), getSignInOptions(googleApiClient), false);
    }

    @Nullable
    @Override
    public final GoogleSignInResult getSignInResultFromIntent(Intent intent) {
        // Reads the result from the given Intent alone, so no GoogleApiClient is needed; the
        // annotation allows a null result.
        return zbm.zbd(intent);
    }

    @Override
    public final Intent getSignInIntent(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        return zbm.zbc(googleApiClient.getContext(), getSignInOptions(googleApiClient));
    }

    @Override
    public final PendingResult<Status> signOut(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        // Unlike silent sign-in and the sign-in Intent, sign-out and revoke pass no sign-in
        // options to zbm.
        return zbm.zbg(googleApiClient, googleApiClient.getContext(), false);
    }

    @Override
    public final PendingResult<Status> revokeAccess(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        return zbm.zbf(googleApiClient, googleApiClient.getContext(), false);
    }
}
