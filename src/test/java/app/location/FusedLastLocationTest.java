/*
 * Checks that the fused provider's getLastLocation, once StandIn.install has run, answers with the
 * newest location held by the device's LocationManager. The test grants the location permissions
 * and feeds one GPS reading through Robolectric's LocationManager shadow. It then waits for the
 * task and compares the coordinates within 1e-9.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class FusedLastLocationTest {

    @Test
    public void lastLocationIsTheDevicesNewestFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        // Both location permissions are granted before any request, since the fused client needs
        // them to read a location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(55.75);
        fix.setLongitude(37.62);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);

        Task<Location> last = LocationServices.getFusedLocationProviderClient(app).getLastLocation();
        StandIn.await(last);

        // The task's exception text serves as the assertion message, so a failed task shows why it
        // failed.
        assertTrue(String.valueOf(last.getException()), last.isSuccessful());
        assertEquals(55.75, last.getResult().getLatitude(), 1e-9);
        assertEquals(37.62, last.getResult().getLongitude(), 1e-9);
    }
}
