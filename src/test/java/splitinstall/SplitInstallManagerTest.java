/*
 * Runs one SplitInstallManager through a whole session: a request before any store service can be
 * bound, then an install through a SplitInstallStandIn bound as the store's InstallService. It
 * goes on through a status listener, a session-state query, a deferred uninstall and two error
 * answers. Tasks are awaited by spinning the main looper through StandIn.await.
 */
package splitinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import gms.SplitInstallStandIn;
import gms.StandIn;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Split install through the Play Store's stand-in: a module installed with its session states (after a request no store answered), the error answers. */
@RunWith(RobolectricTestRunner.class)
public class SplitInstallManagerTest {

    /**
     * Waits for the task, then expects it to have failed with a SplitInstallException; a task that
     * succeeded or failed another way throws here instead of giving a code.
     */
    private static int errorCode(Task<?> task) throws InterruptedException {
        StandIn.await(task);
        return ((SplitInstallException) task.getException()).getErrorCode();
    }

    @Test
    public void installsAModuleAndReportsItsSessionStates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SplitInstallManager manager = SplitInstallComponentHolder.getComponent(app).get();
        // While no store answers the request fails; once it answers, the next one goes through.
        SplitInstallRequest delivery = SplitInstallRequest.newBuilder().addModuleName("delivery").build();
        assertEquals(SplitInstallErrorCode.API_NOT_AVAILABLE, errorCode(manager.startInstall(delivery)));
        SplitInstallStandIn store = new SplitInstallStandIn(app);
        // Registered only after the failed request, routing binds for InstallService.ACTION at
        // STORE_PACKAGE to the store object.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(InstallService.ACTION).setPackage(InstallService.STORE_PACKAGE),
                new ComponentName(InstallService.STORE_PACKAGE, "SplitInstallService"), store);
        List<Integer> states = new ArrayList<>();
        SplitStateUpdateListener listener = state -> states.add(state.getStatus());
        // Registered before startInstall, so the first PENDING status is heard too.
        SplitInstallListeners.registerListener(app, listener);

        Task<Integer> install = manager.startInstall(delivery);
        // Waits until the listener has heard INSTALLED; if that does not happen within 5 s, the
        // assertions below fail.
        StandIn.await(() -> states.contains(SplitInstallSessionStatus.INSTALLED));
        // The task's result is the session id, 1 for this first session, which getSessionState
        // reads below.
        assertEquals(Integer.valueOf(1), install.getResult());
        assertEquals(List.of(SplitInstallSessionStatus.PENDING, SplitInstallSessionStatus.DOWNLOADING, SplitInstallSessionStatus.DOWNLOADED,
                SplitInstallSessionStatus.INSTALLING, SplitInstallSessionStatus.INSTALLED), states);
        assertTrue(manager.getInstalledModules().contains("delivery"));
        Task<SplitInstallSessionState> session = manager.getSessionState(1);
        StandIn.await(session);
        // The session reports 1024 × 1024 = 1,048,576 bytes downloaded.
        assertEquals(1024 * 1024, session.getResult().getBytesDownloaded());

        Task<Void> uninstall = manager.deferredUninstall(Collections.singletonList("delivery"));
        StandIn.await(uninstall);
        // The store records the module named in the deferred uninstall, and the module leaves the
        // installed set.
        assertEquals(List.of("delivery"), store.deferredUninstalls);
        assertFalse(manager.getInstalledModules().contains("delivery"));

        // A request with no module names is rejected as INVALID_REQUEST; cancelling session 7,
        // which was never started, gives SESSION_NOT_FOUND.
        assertEquals(SplitInstallErrorCode.INVALID_REQUEST, errorCode(manager.startInstall(SplitInstallRequest.newBuilder().build())));
        assertEquals(SplitInstallErrorCode.SESSION_NOT_FOUND, errorCode(manager.cancelInstall(7)));
        // Unregisters so the listener does not outlive the test.
        SplitInstallListeners.unregisterListener(app, listener);
    }
}
