/*
 * Sets up Robolectric's package manager and bindService routing so that Play services clients in
 * tests find an installed, enabled package and reach in-process binders. install must run before
 * the code under test binds. Each registration maps an intent, by action plus package, to a
 * component and to the IBinder that Robolectric passes to onServiceConnected. await spins the main
 * looper until a condition holds or 5 s pass, and returns either way, so callers assert the
 * outcome themselves.
 */
package gms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.function.BooleanSupplier;

/** Installs the Play services stand-in (stubs/gms) into Robolectric: the package, and one broker per action. */
public final class StandIn {

    public static void install(Application app) {
        PackageInfo gms = new PackageInfo();
        gms.packageName = PlayServicesStandIn.PACKAGE;
        // The version that ShadowGooglePlayServicesUtilLight compares, in thousands, against the
        // caller's minimum.
        gms.versionCode = 240000000;
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = PlayServicesStandIn.PACKAGE;
        // enabled = true makes the availability shadow answer SUCCESS rather than
        // SERVICE_DISABLED.
        gms.applicationInfo.enabled = true;
        // Adds the package to the shadow PackageManager, so getPackageInfo for it stops throwing
        // NameNotFoundException.
        shadowOf(app.getPackageManager()).installPackage(gms);
        // Matching is on action plus package, so a bind intent must carry setPackage(PACKAGE) to
        // reach this broker.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(PlayServicesStandIn.TELEMETRY_ACTION).setPackage(PlayServicesStandIn.PACKAGE),
                new ComponentName(PlayServicesStandIn.PACKAGE, "TelemetryService"), PlayServicesStandIn.telemetryBroker);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(PlayServicesStandIn.COMMON_ACTION).setPackage(PlayServicesStandIn.PACKAGE),
                new ComponentName(PlayServicesStandIn.PACKAGE, "CommonService"), PlayServicesStandIn.commonBroker);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(PlayServicesStandIn.SIGN_IN_ACTION).setPackage(PlayServicesStandIn.PACKAGE),
                new ComponentName(PlayServicesStandIn.PACKAGE, "SignInService"), PlayServicesStandIn.signInBroker);
        // The location object gets the application before its broker is registered for binding;
        // smsRetriever is handled the same way below.
        PlayServicesStandIn.location.context = app;
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(PlayServicesStandIn.LOCATION_ACTION).setPackage(PlayServicesStandIn.PACKAGE),
                new ComponentName(PlayServicesStandIn.PACKAGE, "LocationService"), PlayServicesStandIn.locationBroker);
        PlayServicesStandIn.smsRetriever.context = app;
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(PlayServicesStandIn.SMS_RETRIEVER_ACTION).setPackage(PlayServicesStandIn.PACKAGE),
                new ComponentName(PlayServicesStandIn.PACKAGE, "SmsRetrieverService"), PlayServicesStandIn.smsRetrieverBroker);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(PlayServicesStandIn.WALLET_ACTION).setPackage(PlayServicesStandIn.PACKAGE),
                new ComponentName(PlayServicesStandIn.PACKAGE, "WalletService"), PlayServicesStandIn.walletBroker);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(AppIndexingStandIn.ACTION).setPackage(PlayServicesStandIn.PACKAGE), new ComponentName(PlayServicesStandIn.PACKAGE, "AppIndexingService"), AppIndexingStandIn.broker);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(IdentityStandIn.ACTION).setPackage(PlayServicesStandIn.PACKAGE), new ComponentName(PlayServicesStandIn.PACKAGE, "IdentityService"), IdentityStandIn.broker);
        // AuthManagerStandIn.INTENT carries its own component, which is reused as the registered
        // component name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(AuthManagerStandIn.INTENT, AuthManagerStandIn.INTENT.getComponent(), AuthManagerStandIn.service);
    }

    /** The client's manager thread answers through the main looper: run it until the task ends (5 s at most). */
    public static void await(Task<?> task) throws InterruptedException {
        await(task::isComplete);
    }

    /**
     * Polls done for at most about 5 s, idling the main looper each round so posted callbacks run,
     * with a 2 ms sleep for other threads; on timeout it just returns.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
    }
}
