/*
 * Checks the Play services availability helper under Robolectric, with GooglePlayServicesUtilLight
 * shadowed. The first check runs before StandIn.install, so it reports SERVICE_MISSING. That code
 * is then confirmed as user-recoverable, given its name, and turned into exactly one posted
 * notification. After StandIn.install the same check with the same number reports SUCCESS, so the
 * install call must come before any code that expects the services.
 */
package app.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class PlayServicesAvailabilityUtilTest {

    @Test
    public void missingPlayServicesIsRecoverableAndNotifiedUntilInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        int missing = PlayServicesAvailabilityUtil.isGooglePlayServicesAvailable(app, 12451000);
        assertEquals(ConnectionResult.SERVICE_MISSING, missing);
        assertTrue(PlayServicesAvailabilityUtil.isUserRecoverableError(missing));
        assertEquals("SERVICE_MISSING", PlayServicesAvailabilityUtil.getErrorString(missing));

        PlayServicesAvailabilityUtil.showErrorNotification(missing, app);
        // Idling runs whatever the notification call queued on the main looper, so the count below
        // can see it.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        StandIn.install(app);
        assertEquals(ConnectionResult.SUCCESS, PlayServicesAvailabilityUtil.isGooglePlayServicesAvailable(app, 12451000));
    }
}
