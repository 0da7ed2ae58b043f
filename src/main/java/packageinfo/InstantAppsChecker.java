/*
 * Reports whether the running app is an instant app, caching one answer keyed to the application
 * context. On API 26 and up it asks the package manager; below that it tries to load an
 * instant-apps runtime class through the class loader and treats success as true.
 */
package packageinfo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.PlatformVersion;

import androidx.annotation.Keep;

/**
 * Helper to check for App Instant-ness.
 */
@Keep
public class InstantAppsChecker {
    public static Context cachedContext;

    @Nullable
    public static Boolean cachedInstantApp;


    @Keep
    public static synchronized boolean isInstantApp2(@NonNull Context context) {
        Context application = context.getApplicationContext();
        // The cache is used only when both fields are set and the stored context is the same
        // application object; any other application context forces a fresh check.
        if (cachedContext != null && cachedInstantApp != null && cachedContext == application) {
            return cachedInstantApp.booleanValue();
        }
        cachedInstantApp = null;
        if (PlatformVersion.isAtLeastO()) {
            cachedInstantApp = Boolean.valueOf(application.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        cachedContext = application;
        return cachedInstantApp.booleanValue();
    }
}
