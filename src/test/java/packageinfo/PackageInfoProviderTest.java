/*
 * Checks PackageInfoProvider's helper against the Robolectric app: the same instance on repeated
 * getHelper calls, package info and uid ownership for the app's own package, and the instant-app
 * check.
 */
package packageinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageInfoProviderTest {

    @Test
    public void helperAnswersForTheAppsOwnPackageAndUid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageHelper helper = PackageInfoProvider.getHelper(app);
        // A second call returns the identical helper object, not a new one.
        assertSame(helper, PackageInfoProvider.getHelper(app));
        assertEquals(app.getPackageName(), helper.getPackageInfo2(app.getPackageName(), 0).packageName);
        assertTrue(helper.isPackageInUid(Process.myUid(), app.getPackageName()));
        // The app's uid is not reported as owning a package other than its own.
        assertFalse(helper.isPackageInUid(Process.myUid(), "com.google.android.gms"));
        // The Robolectric app is expected to be reported as not an instant app.
        assertFalse(InstantAppsChecker.isInstantApp2(app));
    }
}
