/*
 * Runs the legacy SignInApiImpl through a GoogleApiClient that has the sign-in API added: silent
 * sign-in, then sign-out, then access revocation. The client is connected and awaited before any
 * call is made. Each call's PendingResult gets a callback that stores the result in an
 * AtomicReference, and the test polls that reference until it is set. The sign-in service object's
 * log and account are static and shared with other tests, so they are reset first.
 */
package auth.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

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
public class SignInApiImplTest {

    @Test
    public void silentSignInSignOutAndRevokeGoThroughAConnectedClient() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        PlayServicesStandIn.SignInService service = PlayServicesStandIn.signIn;
        service.calls.clear();
        service.account = GoogleSignInAccount.fromAccount(new Account("rider@example.com", "com.google"));
        GoogleApiClient client = new GoogleApiClient.Builder(app)
                .addApi(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        client.connect();
        // Every later call goes through this client, so its connection is awaited first.
        StandIn.await(client::isConnected);
        SignInApiImpl api = new SignInApiImpl();

        AtomicReference<GoogleSignInResult> signedIn = new AtomicReference<>();
        api.silentSignIn(client).setResultCallback(signedIn::set);
        StandIn.await(() -> signedIn.get() != null);
        assertEquals("rider@example.com", signedIn.get().getSignInAccount().getEmail());

        AtomicReference<Status> out = new AtomicReference<>();
        AtomicReference<Status> revoked = new AtomicReference<>();
        api.signOut(client).setResultCallback(out::set);
        // Sign-out is awaited before revoke is issued, so the service receives the two calls in
        // that order, which the log check relies on.
        StandIn.await(() -> out.get() != null);
        api.revokeAccess(client).setResultCallback(revoked::set);
        StandIn.await(() -> revoked.get() != null);
        assertTrue(out.get().isSuccess() && revoked.get().isSuccess());
        // Three calls were made, and exactly three entries must be logged, in this order.
        assertEquals(List.of(101, 102, 103), service.calls);
    }
}
