/*
 * Checks that SmsRetrieverClient2, SmsCodeAutofillClient and SmsCodeBrowserClient all reach the
 * shared PlayServicesStandIn.smsRetriever object. That object's call log and waiting flag are
 * static and are reset at the start of each test. The first test only starts the retriever. The
 * second places autofill queries before and after a start, so the ongoing-request answer can be
 * seen changing from false to true. Every Task is awaited before its result is read.
 */
package app.smsretriever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.tasks.Task;

import gms.PlayServicesStandIn;
import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import java.util.Arrays;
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

        // Passing the exception as the message makes a failed Task show its cause in the assertion
        // report, instead of a bare false.
        assertTrue(String.valueOf(started.getException()), started.isSuccessful());
        assertEquals(Collections.singletonList(1), PlayServicesStandIn.smsRetriever.calls);
        // Starting the retriever leaves the service in its waiting state. The next test clears
        // that flag explicitly.
        assertTrue(PlayServicesStandIn.smsRetriever.waiting);
    }

    @Test
    public void autofillAndBrowserCallsAreAnsweredByTheRetrieverService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        // waiting is cleared first so the first hasOngoingSmsRequest answers false whichever test
        // ran before.
        PlayServicesStandIn.smsRetriever.waiting = false;
        PlayServicesStandIn.smsRetriever.calls.clear();
        SmsCodeAutofillClient autofill = new SmsCodeAutofillClient(app);

        Task<Boolean> idle = autofill.hasOngoingSmsRequest(app.getPackageName());
        StandIn.await(idle);
        StandIn.await(new SmsRetrieverClient2(app).startSmsRetriever());
        Task<Boolean> ongoing = autofill.hasOngoingSmsRequest(app.getPackageName());
        StandIn.await(ongoing);
        Task<Integer> state = autofill.checkPermissionState();
        StandIn.await(state);
        Task<Void> autofilled = autofill.startSmsCodeRetriever();
        StandIn.await(autofilled);
        Task<Void> browser = new SmsCodeBrowserClient(app).startSmsCodeRetriever();
        StandIn.await(browser);

        assertFalse(idle.getResult());
        assertTrue(ongoing.getResult());
        assertEquals(Integer.valueOf(0), state.getResult());
        assertTrue(String.valueOf(autofilled.getException()), autofilled.isSuccessful());
        assertTrue(String.valueOf(browser.getException()), browser.isSuccessful());
        // Six calls were made above, and the log must hold exactly these six entries in this
        // order. A client that reaches a different service method shows up as a different code at
        // that position.
        assertEquals(Arrays.asList(5, 1, 5, 4, 3, 6), PlayServicesStandIn.smsRetriever.calls);
    }
}
