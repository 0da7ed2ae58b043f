/*
 * Each test builds one client on the application, issues requests, and reads either what
 * LocationStandIn recorded or what the task returned. setUp runs StandIn.install and grants both
 * location permissions before any client exists. done waits on a task and fails the test with its
 * exception if the task did not succeed. Geofences are recorded by request id and activity-style
 * requests by PendingIntent, and each removal is checked by the map emptying. The last test goes
 * through GoogleApiClient and pending results instead of tasks.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.Task;

import gms.LocationStandIn;
import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The copied geofencing, settings and activity recognition clients against Play services' stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class LocationClientsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Returns the task's result only after the task has succeeded. The exception text serves as
     * the assertion message so that a failure says why.
     */
    private static <T> T done(Task<T> task) throws Exception {
        StandIn.await(task);
        assertTrue(String.valueOf(task.getException()), task.isSuccessful());
        return task.getResult();
    }

    /**
     * Builds a fence with the given request id: a 200 m circle around one fixed point that never
     * expires and reports only entering.
     */
    private static Geofence fence(String id) {
        return new Geofence.Builder().setRequestId(id).setCircularRegion(55.75, 37.62, 200f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
    }

    @Test
    public void geofencesAreAddedAndRemovedByIdOrIntent() throws Exception {
        GeofencingClient client = new GeofencingClient(app);
        // The same PendingIntent is used later to remove every geofence added with it.
        PendingIntent intent = PendingIntent.getBroadcast(app, 0, new Intent("fence"), PendingIntent.FLAG_IMMUTABLE);
        done(client.addGeofences(new GeofencingRequest.Builder().addGeofence(fence("home")).addGeofence(fence("work")).build(), intent));
        assertEquals(2, LocationStandIn.geofences.size());

        // Removing by id drops only home, and removing by the intent then drops what remains.
        done(client.removeGeofences(Collections.singletonList("home")));
        assertEquals(Collections.singleton("work"), LocationStandIn.geofences.keySet());
        done(client.removeGeofences(intent));
        assertTrue(LocationStandIn.geofences.isEmpty());
    }

    @Test
    public void settingsCheckFollowsTheGpsProvider() throws Exception {
        LocationSettingsClient client = new LocationSettingsClient(app);
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)).build();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The outcome follows whether the GPS provider is enabled in the shadowed LocationManager;
        // when it is enabled, the returned states report GPS as usable.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(done(client.checkLocationSettings(request)).getLocationSettingsStates().isGpsUsable());

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS off, the task fails instead of returning states. The cast expects its exception
        // to be a ResolvableApiException whose status asks for a resolution.
        Task<LocationSettingsResponse> off = client.checkLocationSettings(request);
        StandIn.await(off);
        assertEquals(CommonStatusCodes.RESOLUTION_REQUIRED, ((ResolvableApiException) off.getException()).getStatusCode());
    }

    @Test
    public void activityTransitionAndSleepUpdatesAreRecordedUntilRemoved() throws Exception {
        ActivityRecognitionClient client = new ActivityRecognitionClient(app);
        // Distinct request codes and actions keep the three PendingIntents from matching one
        // another, so each is a separate key in activityUpdates.
        PendingIntent activity = PendingIntent.getBroadcast(app, 1, new Intent("activity"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent transition = PendingIntent.getBroadcast(app, 2, new Intent("transition"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent sleep = PendingIntent.getBroadcast(app, 3, new Intent("sleep"), PendingIntent.FLAG_IMMUTABLE);
        done(client.requestActivityUpdates(10_000L, activity));
        done(client.requestActivityTransitionUpdates(new ActivityTransitionRequest(Collections.singletonList(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.WALKING).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER).build())), transition));
        done(client.requestSleepSegmentUpdates(sleep, SleepSegmentRequest.getDefaultSleepSegmentRequest()));
        // Each kind of request leaves its own value under its own PendingIntent.
        assertEquals(Integer.valueOf(70), LocationStandIn.activityUpdates.get(activity));
        assertEquals(Integer.valueOf(72), LocationStandIn.activityUpdates.get(transition));
        assertEquals(Integer.valueOf(79), LocationStandIn.activityUpdates.get(sleep));

        done(client.removeActivityUpdates(activity));
        done(client.removeActivityTransitionUpdates(transition));
        done(client.removeSleepSegmentUpdates(sleep));
        assertTrue(LocationStandIn.activityUpdates.isEmpty());
    }

    @Test
    public void theDeprecatedActivityRecognitionApiRecordsUpdatesOnAConnectedClient() throws Exception {
        GoogleApiClient client = new GoogleApiClient.Builder(app).addApi(LocationApi.API).build();
        client.connect();
        // connect() returns before the connection is made, so the test polls isConnected before
        // using the client.
        StandIn.await(client::isConnected);
        PendingIntent intent = PendingIntent.getBroadcast(app, 4, new Intent("legacy"), PendingIntent.FLAG_IMMUTABLE);
        // A thread-safe list is used because result callbacks may run off the test thread. Its
        // size tells the test when each answer has arrived.
        List<Status> answers = new CopyOnWriteArrayList<>();
        LocationApi.ACTIVITY_RECOGNITION_API.requestActivityUpdates(client, 10_000L, intent).setResultCallback(answers::add);
        StandIn.await(() -> answers.size() == 1);
        assertTrue(answers.get(0).isSuccess());
        // This path records a different value under its intent than the task-based requests do.
        assertEquals(Integer.valueOf(5), LocationStandIn.activityUpdates.get(intent));

        // The removal answer becomes the second entry, so the wait below looks for a size of two.
        LocationApi.ACTIVITY_RECOGNITION_API.removeActivityUpdates(client, intent).setResultCallback(answers::add);
        StandIn.await(() -> answers.size() == 2);
        assertTrue(LocationStandIn.activityUpdates.isEmpty());
    }
}
