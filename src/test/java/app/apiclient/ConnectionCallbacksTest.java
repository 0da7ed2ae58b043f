/*
 * Tests CallbackForwarder, which relays connection callbacks to a handler and tags each failure
 * with the API and flag it was built with. Also tests ConnectionFailureListener, which fails a
 * pending status result.
 */
package app.apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.internal.StatusPendingResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionCallbacksTest {

    @Test
    public void forwarderReportsFailuresWithItsApiAndListenerFailsThePendingResult() {
        List<Object> seen = new ArrayList<>();
        CallbackForwarder forwarder = new CallbackForwarder(Auth.GOOGLE_SIGN_IN_API, true);
        // Before setCallbacks there is no handler, so a callback throws.
        assertThrows(NullPointerException.class, () -> forwarder.onConnectionSuspended(1));
        forwarder.setCallbacks(new ConnectionCallbackHandler() {
            public void onConnected(Bundle hint) { seen.add(hint); }
            public void onConnectionSuspended(int cause) { seen.add(cause); }
            public void reportConnectionFailure(ConnectionResult result, Api<?> api, boolean autoResolve) {
                seen.add(result.getErrorCode());
                seen.add(api);
                seen.add(autoResolve);
            }
        });
        Bundle hint = new Bundle();
        forwarder.onConnected(hint);
        forwarder.onConnectionSuspended(2);
        // The failure is reported with its error code, plus the API and the true flag passed to
        // the constructor.
        forwarder.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
        assertEquals(List.of(hint, 2, ConnectionResult.SIGN_IN_REQUIRED, Auth.GOOGLE_SIGN_IN_API, true), seen);

        // A pending status result bound to the main looper.
        StatusPendingResult pending = new StatusPendingResult(Looper.getMainLooper());
        new ConnectionFailureListener(null, pending).onConnectionFailed(new ConnectionResult(ConnectionResult.TIMEOUT));
        // The listener is added after the failure and is still called before the next assertion.
        pending.addStatusListener(status -> seen.add(status.getStatusCode()));
        // Index 5 follows the five entries recorded above. A TIMEOUT connection failure arrives as
        // INTERNAL_ERROR, not as the connection's own code.
        assertEquals(CommonStatusCodes.INTERNAL_ERROR, seen.get(5));
    }
}
