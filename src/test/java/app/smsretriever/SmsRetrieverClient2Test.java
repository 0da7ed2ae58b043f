package app.smsretriever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.tasks.Task;

import gms.PlayServicesStandIn;
import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class SmsRetrieverClient2Test {

    @Test
    public void startSmsRetrieverStartsTheServiceRetriever() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        PlayServicesStandIn.smsRetriever.calls.clear();

        Task<Void> started = new SmsRetrieverClient2(app).startSmsRetriever();
        StandIn.await(started);

        assertTrue(String.valueOf(started.getException()), started.isSuccessful());
        assertEquals(Collections.singletonList(1), PlayServicesStandIn.smsRetriever.calls);
        assertTrue(PlayServicesStandIn.smsRetriever.waiting);
    }
}
