/*
 * Base for calls on the Google Sign-In API: each call registers under Auth.GOOGLE_SIGN_IN_API and
 * casts its untyped result to Result before passing it to the base implementation.
 */
package auth.signin;

import com.google.android.gms.auth.api.Auth;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.annotation.KeepForSdk;

public abstract class AbstractSignInCall extends BaseImplementation.ApiMethodImpl {
    public AbstractSignInCall(GoogleApiClient apiClient) {
        super(Auth.GOOGLE_SIGN_IN_API, apiClient);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object signInResult) {
        super.setResult((Result) signInResult);
    }
}
