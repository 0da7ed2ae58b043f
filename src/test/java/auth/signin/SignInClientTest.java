/*
 * Drives the legacy internal SignInClient directly rather than through GoogleApiClient calls. It
 * is built with the main looper, default ClientSettings, the default sign-in options and no-op
 * connection callbacks, then connected and awaited. The run helper then runs three call objects
 * one at a time against it: SignInCall, SignOutHandler and RevokeAccessImpl. Besides each result,
 * the test checks that silent sign-in saved the account through Storage, and that the service's
 * log and account state match the three calls.
 */
package auth.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;

import app.signin.SignInResult;
import gms.PlayServicesStandIn;
import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class SignInClientTest {

    @Test
    public void theLegacyClientsOwnCallsReachTheSignInService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        PlayServicesStandIn.SignInService service = PlayServicesStandIn.signIn;
        service.calls.clear();
        service.account = GoogleSignInAccount.fromAccount(new Account("rider@example.com", "com.google"));
        // apiClient is never connected here. It is only handed to the call objects, while the work
        // goes through client.
        GoogleApiClient apiClient = new GoogleApiClient.Builder(app).addApi(Auth.GOOGLE_SIGN_IN_API).build();
        SignInClient client = new SignInClient(app, Looper.getMainLooper(), ClientSettings.createDefault(app),
                GoogleSignInOptions.DEFAULT_SIGN_IN, new GoogleApiClient.ConnectionCallbacks() {
                    @Override public void onConnected(Bundle hint) { }
                    @Override public void onConnectionSuspended(int cause) { }
                }, failure -> { });
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", client.getSignInIntent().getAction());
        // The connect callback asks the client for its remote service as soon as a result arrives.
        client.connect(result -> client.getRemoteService(null, java.util.Collections.emptySet()));
        StandIn.await(client::isConnected);

        SignInResult signedIn = (SignInResult) run(new SignInCall(apiClient, app, client.getSignInOptions()), client);
        assertEquals("rider@example.com", signedIn.getSignInAccount().getEmail());
        // Signing in also stores the account as the saved default in Storage.
        assertEquals("rider@example.com", Storage.getInstance(app).getSavedDefaultGoogleSignInAccount().getEmail());
        assertTrue(((Status) run(new SignOutHandler(apiClient), client)).isSuccess());
        assertTrue(((Status) run(new RevokeAccessImpl(apiClient), client)).isSuccess());
        assertEquals(List.of(101, 102, 103), service.calls);
        // Once the three calls finish, the service holds no account.
        assertNull(service.account);
    }

    /**
     * Registers the callback before run, so a result delivered during run is not missed. It then
     * polls until the result is set and returns it, and the caller casts it to the type its call
     * produces.
     */
    private static Result run(AbstractSignInCall call, SignInClient client) throws Exception {
        AtomicReference<Result> result = new AtomicReference<>();
        call.setResultCallback(result::set);
        call.run(client);
        StandIn.await(() -> result.get() != null);
        return result.get();
    }
}
