/*
 * Checks, under Robolectric with the ShadowGooglePlayServicesUtilLight shadow, that PaymentsClient
 * forwards an isReadyToPay request's JSON to the wallet service in PlayServicesStandIn and gets
 * back a true answer. It also checks that card recognition fails with a cancelled ApiException.
 * The client is built with the test environment, and the test checks that this choice reaches the
 * wallet broker as an extra argument on the connection request.
 */
package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;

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
public class PaymentsClientTest {

    @Test
    public void readyToPayIsAskedWithTheRequestAndCardRecognitionIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        PaymentsClient client = new PaymentsClient(app, new WalletApi.Options.Builder().setEnvironment(WalletApi.ENVIRONMENT_TEST).build());

        Task<Boolean> ready = client.isReadyToPay(IsReadyToPayRequest.fromJson("{\"apiVersion\":2}"));
        // Each task is awaited before its result or exception is read, since Task.getResult throws
        // IllegalStateException while the task is still running.
        StandIn.await(ready);
        Task<PaymentCardRecognitionIntentResponse> recognized = client.recognizePaymentCard(PaymentCardRecognitionIntentRequest.getDefaultInstance());
        StandIn.await(recognized);

        // The task's exception is the failure message, so a failed readiness call shows its cause
        // instead of a bare assertion error.
        assertTrue(String.valueOf(ready.getException()), ready.getResult());
        assertTrue(PlayServicesStandIn.wallet.requests.contains("{\"apiVersion\":2}"));
        assertEquals(CommonStatusCodes.CANCELED, ((ApiException) recognized.getException()).getStatusCode());
        // The environment read back is the extras Bundle that the broker kept from the most recent
        // getService request.
        assertEquals(WalletApi.ENVIRONMENT_TEST, PlayServicesStandIn.walletBroker.extraArgs.getInt("com.google.android.gms.wallet.EXTRA_ENVIRONMENT"));
    }
}
