/*
 * Turns a finished sign-in Result into the GoogleSignInAccount it holds, for use when
 * PendingResultUtil converts a pending result into a Task value.
 */
package app.signin;

import com.google.android.gms.common.internal.PendingResultUtil;

import androidx.annotation.Nullable;

public final class AccountResultConverter implements PendingResultUtil.ResultConverter {
    public AccountResultConverter() {
    }

    @Override
    @Nullable
    public final Object convert(com.google.android.gms.common.api.Result result) {
        // Any Result that is not a GoogleSignInResult throws ClassCastException here, and the
        // account returned may be null.
        return ((com.google.android.gms.auth.api.signin.GoogleSignInResult) result).getSignInAccount();
    }

    public AccountResultConverter(AccessMarker marker) {
    }
}
