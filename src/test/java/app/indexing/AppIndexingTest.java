/*
 * Drives the app's indexing and user-action clients against AppIndexingStandIn after
 * StandIn.install, then inspects what its shared service recorded. The first test checks that
 * index, delete-by-URL and remove-all reach the index in the order they were issued. The second
 * checks that starting and ending one view action are both recorded, in sequence.
 */
package app.indexing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzc;

import app.entities.Things;
import app.entities.ViewActions;

import gms.AppIndexingStandIn;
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
public class AppIndexingTest {

    @Test
    public void indexDeleteAndRemoveAllReachTheIndexInTurn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        // service is a static field, so its index and action list persist from one test to the
        // next.
        AppIndexingStandIn.IndexingService service = AppIndexingStandIn.service;
        IndexingApiClient appIndex = new IndexingApiClient(app);

        Task<Void> indexed = appIndex.index(Things.createThing("Ride 1", "taxi://ride/1"),
                Things.createPlace().setName("Home").setUrl("taxi://place/home").build());
        Task<Void> deleted = appIndex.deleteByUrl("taxi://ride/1");
        // Only the delete is awaited while indexed is checked without waiting, so the test relies
        // on the index call finishing no later than the delete that follows it.
        StandIn.await(deleted);
        assertTrue(String.valueOf(indexed.getException()), indexed.isSuccessful() && deleted.isSuccessful());
        // Entries are keyed by URL, so deleting the ride's URL leaves only the place.
        assertEquals(Collections.singleton("taxi://place/home"), service.index.keySet());
        Thing home = service.index.get("taxi://place/home");
        assertEquals("Place", home.type);
        assertEquals("Home", home.properties.getStringArray("name")[0]);

        StandIn.await(appIndex.removeAll());
        assertTrue(service.index.isEmpty());
    }

    @Test
    public void userActionStartAndEndAreAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        // The list is cleared first because the recorded actions are shared and would otherwise
        // include entries from earlier tests.
        AppIndexingStandIn.service.actions.clear();
        ActionApiClient actions = new ActionApiClient(app);
        Action view = ViewActions.createViewAction("Ride", "taxi://ride/1");

        Task<Void> started = actions.startAction(view);
        StandIn.await(started);
        Task<Void> ended = actions.endAction(view);
        StandIn.await(ended);

        assertTrue(String.valueOf(started.getException()), started.isSuccessful() && ended.isSuccessful());
        zzc start = AppIndexingStandIn.service.actions.get(0);
        // The start is the first recorded entry and the end is the second. The four values are
        // compared as one list so that a failure shows them all.
        assertEquals(Arrays.asList("ViewAction", "taxi://ride/1", 1, 2),
                Arrays.asList(start.type, start.url, start.j1().code, AppIndexingStandIn.service.actions.get(1).j1().code));
    }
}
