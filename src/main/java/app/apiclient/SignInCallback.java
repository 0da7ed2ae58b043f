package app.apiclient;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * Listener for callback methods invoked during sign-in.
 */
@WorkerThread
public interface SignInCallback {

    /**
     * Notifies of the sign-in client succeeding.
     */
    void onSignInSuccess(@Nullable IAccountAccessor signInClient, @Nullable Set<Scope> scopes);

    /**
     * Notifies of the sign-in client failing.
     */
    void onConnectionFailed(ConnectionResult result);
}
