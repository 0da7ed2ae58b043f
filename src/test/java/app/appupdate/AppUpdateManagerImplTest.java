/*
 * Drives AppUpdateManagerImpl through a flexible update under test control. The test sets which
 * update is offered, starts the flow, steps the download and install, and checks the install
 * statuses that a registered listener hears. Each getAppUpdateInfo result reflects the calls made
 * before it.
 */
package app.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateManagerImplTest {

    @Test
    public void flexibleUpdateStartedDownloadedAndCompleted() {
        AppUpdateManagerImpl manager = new AppUpdateManagerImpl(RuntimeEnvironment.getApplication());
        List<Integer> statuses = new ArrayList<>();
        manager.registerListener((InstallState state) -> statuses.add(state.installStatus()));
        // With 7 and IMMEDIATE, only an immediate update is allowed, as the next two asserts show.
        manager.startUpdateRequest(7, AppUpdateType.IMMEDIATE);
        AppUpdateInfo info = manager.getAppUpdateInfo().getResult();
        assertTrue(info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE));
        assertFalse(info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE));

        manager.requestUpdate(7);
        // Staleness set here is reported by the next info.
        manager.setClientVersionStalenessDays(3);
        info = manager.getAppUpdateInfo().getResult();
        assertEquals(UpdateAvailability.UPDATE_AVAILABLE, info.updateAvailability());
        assertEquals(Integer.valueOf(3), info.clientVersionStalenessDays());
        // -1 equals Activity.RESULT_OK, so the flexible flow is accepted and leaves a flexible
        // update pending, but not an immediate one.
        assertEquals(Integer.valueOf(-1), manager.startUpdateFlow(info, null, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)).getResult());
        assertTrue(manager.isFlexibleUpdatePending());
        assertFalse(manager.isImmediateUpdatePending());

        // From here each step reports install statuses to the listener; the whole sequence is
        // checked at the end.
        manager.resumeDownload();
        manager.onDownloadStarted();
        manager.setTotalBytes(100);
        // 100 of 100 bytes, so the download is complete.
        manager.setBytesDownloaded(100);
        manager.requestInstall();
        // Completing the update succeeds once it has been downloaded and install was requested.
        assertTrue(manager.completeUpdate().isSuccessful());
        manager.completeInstall();
        // Every status reaches the listener in call order, including repeated DOWNLOADING reports,
        // and the sequence ends at INSTALLED.
        assertEquals(List.of(InstallStatus.PENDING, InstallStatus.DOWNLOADING, InstallStatus.DOWNLOADING, InstallStatus.DOWNLOADING,
                InstallStatus.DOWNLOADED, InstallStatus.INSTALLING, InstallStatus.INSTALLED), statuses);
        // Once installed, the update is no longer offered.
        assertEquals(UpdateAvailability.UPDATE_NOT_AVAILABLE, manager.getAppUpdateInfo().getResult().updateAvailability());
    }
}
