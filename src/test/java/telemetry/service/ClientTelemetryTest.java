/*
 * Sends one TelemetryData through ClientTelemetry under Robolectric, with StandIn installed on the
 * application, and checks that PlayServicesStandIn's telemetry service received exactly that item.
 */
package telemetry.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import gms.PlayServicesStandIn;
import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class ClientTelemetryTest {

    @Test
    public void sendTelemetryReachesTheTelemetryService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        // received is reached through the class, so it is shared across tests; clearing it makes
        // the size check count only this send.
        PlayServicesStandIn.telemetry.received.clear();

        Task<Void> sent = new ClientTelemetry(app, TelemetryLoggingOptions.builder().build())
                .sendTelemetry(new TelemetryData(7, null));
        // The returned task is checked only after StandIn.await on it.
        StandIn.await(sent);

        // The task's exception, or "null", is the failure message, so a failed send shows its
        // cause.
        assertTrue(String.valueOf(sent.getException()), sent.isSuccessful());
        assertEquals(1, PlayServicesStandIn.telemetry.received.size());
        // The value read back with zaa() must be the 7 given to the TelemetryData constructor.
        assertEquals(7, PlayServicesStandIn.telemetry.received.get(0).zaa());
    }
}
