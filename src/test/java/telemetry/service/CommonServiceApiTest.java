/*
 * Connects a GoogleApiClient carrying CommonApiHolder.COMMON_API under Robolectric, with StandIn
 * installed on the application. It then submits through COMMON_API_HELPER and checks three things:
 * the delivered Status is a success, PlayServicesStandIn's common service recorded exactly one
 * call, and the signed-in account was cleared.
 */
package telemetry.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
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
public class CommonServiceApiTest {

    @Test
    public void submitClearsTheDefaultAccountThroughTheCommonService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        // calls and account are reached through the class, so they are shared across tests and are
        // reset here; the account is set first so that its clearing can be seen on the last line.
        PlayServicesStandIn.common.calls.clear();
        PlayServicesStandIn.signIn.account = GoogleSignInAccount.fromAccount(new Account("rider@example.com", "com.google"));
        GoogleApiClient client = new GoogleApiClient.Builder(app).addApi(CommonApiHolder.COMMON_API).build();
        client.connect();
        // The test polls isConnected through StandIn.await and then asserts it, so a client that
        // never connects fails here rather than at submit.
        StandIn.await(client::isConnected);
        assertTrue(client.isConnected());

        // The callback's Status lands in an AtomicReference; null means no result has been
        // delivered yet, and the await below polls for that to change.
        AtomicReference<Status> status = new AtomicReference<>();
        CommonApiHolder.COMMON_API_HELPER.submit(client).setResultCallback(status::set);
        StandIn.await(() -> status.get() != null);

        assertTrue(String.valueOf(status.get()), status.get().isSuccess());
        // The list must be exactly [1]: one recorded call holding the value 1, with no extra
        // calls.
        assertEquals(List.of(1), PlayServicesStandIn.common.calls);
        assertNull(PlayServicesStandIn.signIn.account);
    }
}
