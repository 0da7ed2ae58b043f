package app.apiclient;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ibzphkbtmt_2;
import com.google.android.gms.common.api.internal.pyxggrwgoy_2;
import com.google.android.gms.common.api.Api.Client;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Set;

/**
 * Forwards the outcome of a sign-in to an API client.
 */
public final class SignInListener implements BaseGmsClient.ConnectionProgressReportCallbacks, SignInCallback {

    /**
     * The API manager.
     */
    public final ibzphkbtmt_2 apiManager;

    /**
     * Holds the sign-in client once sign-in has succeeded.
     */
    @Nullable
    public IAccountAccessor signInClient;

    /**
     * Holds the scopes to track under the sign-in client.
     */
    @Nullable
    public Set<Scope> scopes;

    /**
     * Is the sign-in phase completed yet?
     */
    public boolean signInDone;

    /**
     * The client handed the sign-in client and scopes once both are available.
     */
    public final Client callbacks;

    /**
     * The key under which the API manager holds the service channel notified of failures.
     */
    public final ApiKey<?> apiKey;

    /**
     * Creates a sign-in listener forwarding notifications to an underlying client.
     */
    public SignInListener(ibzphkbtmt_2 apiManager, Client callbacks, ApiKey<?> apiKey) {
        // Every field starts empty or false; notifyIfReady hands nothing to the callbacks until
        // both sign-in success and markSignInDone have run.
        this.apiManager = apiManager;
        this.signInClient = null;
        this.scopes = null;
        this.signInDone = false;
        this.callbacks = callbacks;
        this.apiKey = apiKey;
    }

    /**
     * Marks the sign-in phase as done; the flag is always set, whatever {@code done} is.
     */
    public static void markSignInDone(SignInListener listener, boolean done) {
        // The done argument is ignored; any call, even with false, lets the next notifyIfReady
        // forward the client.
        listener.signInDone = true;
    }

    public static Client getCallbacks(SignInListener listener) {
        return listener.callbacks;
    }

    /**
     * Static accessors let code outside this class reach the fields and trigger the readiness
     * check.
     */
    public static void runNotifyIfReady(SignInListener listener) {
        listener.notifyIfReady();
    }

    public static ApiKey getApiKey(SignInListener listener) {
        return listener.apiKey;
    }

    /**
     * Notifies of the sign-in connection being successful.
     */
    @WorkerThread
    @Override
    public final void onSignInSuccess(@Nullable IAccountAccessor signInClient, @Nullable Set<Scope> scopes) {
        // A success callback carrying a null client or null scopes is treated as a failure and
        // reported with result code 4, so the callbacks never receive a half-filled pair.
        if (signInClient == null || scopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onConnectionFailed(new ConnectionResult(4));
            return;
        }

        // Once the sign-in client connects, store that information and notify the underlying
        // client if the sign-in phase is done.
        this.signInClient = signInClient;
        this.scopes = scopes;
        notifyIfReady();
    }

    /**
     * Notifies of the sign-in connection having failed.
     */
    @WorkerThread
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // The failure goes to whatever service channel the manager currently maps under apiKey; if
        // none is registered, the failure is dropped silently.
        pyxggrwgoy_2 serviceChannel = (pyxggrwgoy_2) ibzphkbtmt_2.noartptryl(apiManager).get(apiKey);
        if (serviceChannel != null) {
            serviceChannel.erplbhbeyt(result);
        }
    }

    /**
     * Once the sign-in phase is done, hands the sign-in client and scopes to the underlying
     * client <em>only if</em> a sign-in client is available - otherwise, this method no-ops.
     */
    @WorkerThread
    public final void notifyIfReady() {
        // Scopes is not checked here because onSignInSuccess only stores the client together with
        // non-null scopes.
        if (signInDone && signInClient != null) {
            callbacks.ewnfwzyokr(signInClient, scopes);
        }
    }

    /**
     * Reports the result asynchronously on the API manager's handler.
     */
    @Override
    public final void postConnectionFailed(@NonNull ConnectionResult result) {
        // Posting keeps the failure off the caller's thread; the runnable runs later on the
        // manager's handler.
        ibzphkbtmt_2.ldyhhegomq(apiManager).post(new ConnectionFailedRunnable(this, result));
    }
}
