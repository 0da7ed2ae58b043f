/*
 * Drives the app-level SignInClient against PlayServicesStandIn.signIn after StandIn.install(app),
 * in three stages: first with no account, then with one, then through sign-out and access
 * revocation. The shared service object's account and call log are static, so they are reset
 * before the client is built. Each returned Task is awaited with StandIn.await before its state is
 * read.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

import gms.PlayServicesStandIn;
import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class SignInClientTest {

    @Test
    public void silentSignInNeedsAnAccountThenSignOutAndRevokeReachTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        PlayServicesStandIn.SignInService service = PlayServicesStandIn.signIn;
        // Starting from no account makes the first silent sign-in fail, and clearing the log keeps
        // calls from an earlier test out of the final check.
        service.account = null;
        service.calls.clear();
        SignInClient client = new SignInClient(app, GoogleSignInOptions.DEFAULT_SIGN_IN);

        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", client.getSignInIntent().getAction());

        Task<GoogleSignInAccount> none = client.silentSignIn();
        StandIn.await(none);
        assertFalse(none.isSuccessful());
        // With no account the Task fails with an ApiException carrying SIGN_IN_REQUIRED, not with
        // a null result; the cast would throw if a different exception type came back.
        assertEquals(CommonStatusCodes.SIGN_IN_REQUIRED, ((ApiException) none.getException()).getStatusCode());

        service.account = GoogleSignInAccount.fromAccount(new Account("rider@example.com", "com.google"));
        Task<GoogleSignInAccount> found = client.silentSignIn();
        StandIn.await(found);
        assertEquals("rider@example.com", found.getResult().getEmail());

        Task<Void> out = client.signOut();
        StandIn.await(out);
        Task<Void> revoked = client.revokeAccess();
        StandIn.await(revoked);
        assertTrue(out.isSuccessful() && revoked.isSuccessful());
        // The call log must match this exact sequence, so an extra, dropped or reordered call to
        // the service fails the test. After sign-out and revoke the service no longer holds an
        // account.
        assertEquals(List.of(101, 101, 102, 103), service.calls);
        assertNull(service.account);
    }
}
