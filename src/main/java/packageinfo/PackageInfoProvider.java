/*
 * Hands out a single shared PackageHelper through a static instance, creating it lazily on the
 * first request.
 */
package packageinfo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.KeepName;

import androidx.annotation.Keep;

/**
 * Provides helper classes for package information
 */
@Keep
public class PackageInfoProvider {
    public static PackageInfoProvider instance = new PackageInfoProvider();

    @Nullable
    public PackageHelper helper = null;

    /**
     * Returns an instance of {@link PackageHelper}
     */
    @Keep
    @NonNull
    public static PackageHelper getHelper(@NonNull Context context) {
        return instance.getOrCreateHelper(context);
    }

    @NonNull
    @KeepName
    public final synchronized PackageHelper getOrCreateHelper(@NonNull Context context) {
        // Only the first caller's context is used, and later calls get the same helper whatever
        // context they pass. When getApplicationContext returns null, the given context is kept as
        // is.
        if (helper == null) {
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            PackageHelper created = new PackageHelper(context);
            helper = created;
        }
        return helper;
    }
}
