/*
 * Runs ProviderInstallTask twice in one test, first with no Play services package and then after
 * StandIn.install, checking the listener's outcome and whether a security provider named
 * ProviderInstaller.PROVIDER_NAME is registered. Availability comes from
 * ShadowGooglePlayServicesUtilLight through @Config.
 */
package securityprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.security.ProviderInstaller;

import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import java.security.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class ProviderInstallTaskTest {
    /**
     * result[0] holds the outcome, 0 on success or the error code; result[1] holds the resolution
     * intent.
     */
    private final Object[] result = new Object[2];

    private void run(Application app) throws InterruptedException {
        // Only result[0] is reset, so result[1] keeps the first run's intent during the second
        // run.
        result[0] = null;
        new ProviderInstallTask(app, new ProviderInstaller.ProviderInstallListener() {
            @Override public void onProviderInstalled() { result[0] = 0; }
            // The intent is stored before the code, so once await sees result[0] set, the intent
            // is already in place.
            @Override public void onProviderInstallFailed(int errorCode, Intent resolution) { result[1] = resolution; result[0] = errorCode; }
        }).execute();
        // Waits up to 5 s; if no callback came, result[0] stays null and the assertions that
        // follow fail.
        StandIn.await(() -> result[0] != null);
    }

    @Test
    public void installsWithPlayServicesAndOffersResolutionWithout() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        run(app);
        // Without the package, availability is SERVICE_MISSING; the failure still offers a
        // resolution intent, and no provider is added.
        assertEquals(ConnectionResult.SERVICE_MISSING, result[0]);
        assertNotNull(result[1]);
        assertNull(Security.getProvider(ProviderInstaller.PROVIDER_NAME));

        // The order of the runs matters: nothing here removes the package again, so the second run
        // succeeds and the provider is then present.
        StandIn.install(app);
        run(app);
        assertEquals(0, result[0]);
        assertNotNull(Security.getProvider(ProviderInstaller.PROVIDER_NAME));
    }
}
