/*
 * Checks that runnables queued through ActivityRunner for an activity run when the activity stops,
 * and only once.
 */
package app.apiclient;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityRunnerTest {

    @Test
    public void runnablesRunOnceWhenTheActivityStops() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        AtomicInteger runs = new AtomicInteger();
        ActivityRunner.fromActivity(controller.get()).runOnActivity(runs::incrementAndGet).runOnActivity(runs::incrementAndGet);
        // A second fromActivity call on the same activity still gets its runnable run, so all
        // three run at the first stop.
        ActivityRunner.fromActivity(controller.get()).runOnActivity(runs::incrementAndGet);
        assertEquals(0, runs.get());

        controller.pause().stop();
        assertEquals(3, runs.get());
        // A second pass through the lifecycle to stop runs nothing more, because the queued
        // runnables have already run.
        controller.restart().start().resume().pause().stop();
        assertEquals(3, runs.get());
    }
}
