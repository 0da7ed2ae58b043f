/*
 * Both tests grant the location permissions after StandIn.install and drive readings through
 * Robolectric's LocationManager shadow. The first goes through LocationFetcher's callback and
 * collects each delivered location in order. The second registers a LocationCallback on the fused
 * client directly and counts deliveries. The lists are copy-on-write because results may be added
 * from other threads while the test polls them.
 */
package app.location2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.syneza.beans.LocationReason;

import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The fused client (LocationFetcher's): the current location waits for the device's next fix, the last is the newest; updates. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class LocationFetcherTest {

    @Test
    public void currentLocationIsTheNextFixAndLastLocationTheNewest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        List<Location> fixes = new CopyOnWriteArrayList<>();
        // The callback receives a location, a resolvable and a reason. Here the reason must be
        // BLANK on every call, and the lambda returns Unit because the Kotlin function type
        // expects it.
        LocationFetcher fetcher = new LocationFetcher(app, (location, resolvable, reason) -> {
            assertEquals(LocationReason.BLANK, reason);
            fixes.add(location);
            return kotlin.Unit.INSTANCE;
        });

        fetcher.requestCurrentLocation();
        // Waiting for a registered listener shows that the request has reached the
        // LocationManager, and no location is delivered until one is simulated.
        StandIn.await(() -> !shadowOf(manager).getLocationUpdateListeners().isEmpty());
        assertTrue(fixes.isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(55.75);
        fix.setLongitude(37.62);
        fix.setTime(System.currentTimeMillis());
        // The reading is simulated only after the listener exists, so the fetcher receives it as
        // the next one.
        shadowOf(manager).simulateLocation(fix);
        StandIn.await(() -> fixes.size() == 1);
        assertEquals(55.75, fixes.get(0).getLatitude(), 1e-9);

        // The last location is the reading just simulated, so the second delivery carries the same
        // longitude.
        fetcher.requestLastLocation();
        StandIn.await(() -> fixes.size() == 2);
        assertEquals(37.62, fixes.get(1).getLongitude(), 1e-9);
    }

    @Test
    public void fusedUpdatesCarryTheDevicesFixesUntilRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(app);
        List<Location> fixes = new CopyOnWriteArrayList<>();
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                fixes.addAll(result.getLocations());
            }
        };
        for (long interval : new long[]{1000L, 2000L}) { // asked again, the request replaces the first
            // Each call's task is awaited, so the second registration is in place before any
            // reading arrives.
            StandIn.await(client.requestLocationUpdates(new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval).build(),
                    callback, Looper.getMainLooper()));
        }
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(55.75);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        StandIn.await(() -> !fixes.isEmpty());
        // Once the first delivery is seen, idling the main looper flushes anything else queued for
        // the callback. A size of one then shows that the replaced request did not also deliver.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fixes.size());
        assertEquals(55.75, fixes.get(0).getLatitude(), 1e-9);

        StandIn.await(client.removeLocationUpdates(callback));
        // Removal unregisters the device listener, so the next simulated reading has no path to
        // the callback and the count stays at one.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fixes.size());
    }
}
