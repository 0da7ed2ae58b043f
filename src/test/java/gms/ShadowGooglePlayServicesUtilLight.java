/*
 * Replaces GooglePlayServicesUtilLight.isGooglePlayServicesAvailable in Robolectric tests that
 * list this class under @Config(shadows), answering from the shadow PackageManager. It checks in
 * turn the app's manifest meta-data, then the PlayServicesStandIn.PACKAGE package that
 * StandIn.install registers, its version and its enabled flag. Before that install the package
 * lookup fails and the answer is SERVICE_MISSING.
 */
package gms;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Availability as Play services checks it (manifest value, package, version, enabled), less Google's signature check. */
@Implements(GooglePlayServicesUtilLight.class)
public class ShadowGooglePlayServicesUtilLight {

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo app = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing com.google.android.gms.version entry is thrown as an exception rather than
            // returned as a code, and the catch below does not handle it.
            if (app.metaData == null || !app.metaData.containsKey("com.google.android.gms.version")) {
                throw new GooglePlayServicesMissingManifestValueException();
            }
            PackageInfo gms = pm.getPackageInfo(PlayServicesStandIn.PACKAGE, 0);
            // Versions are compared in thousands by integer division: with the 240000000 that
            // StandIn.install sets, a minApkVersion of 240000999 still passes, since both give
            // 240000.
            if (gms.versionCode / 1000 < minApkVersion / 1000) {
                return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
            }
            return gms.applicationInfo.enabled ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            // Reached when either lookup fails: the app's own package or the Play services package
            // is not installed.
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
