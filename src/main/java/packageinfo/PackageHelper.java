/*
 * Wraps one context's package manager to look up package info, labels, icons and permissions, and
 * to check the app calling over Binder. Most methods pass straight through, so a
 * NameNotFoundException for a missing package reaches the caller. isCallerInstantApp defers to
 * InstantAppsChecker when the caller has this process's uid.
 */
package packageinfo;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.PlatformVersion;

import androidx.core.util.Pair;

import androidx.annotation.Keep;

import androidx.annotation.RequiresApi;

/**
 * Helper methods for getting package information.
 */
@Keep
public class PackageHelper {
    @NonNull
    public final Context context;

    /**
     * Creates an instance specific for the package of {@code context}
     */
    public PackageHelper(@NonNull Context context) {
        this.context = context;
    }

    @Keep
    @NonNull
    public PackageInfo getPackageInfo2(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    @Keep
    @NonNull
    public ApplicationInfo getApplicationInfo2(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @Keep
    @NonNull
    public CharSequence getApplicationLabel2(@NonNull String packageName) throws PackageManager.NameNotFoundException {
        // Flags 0 suffices because only the label is read from this ApplicationInfo.
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
        return context.getPackageManager().getApplicationLabel(info);
    }

    @Keep
    @NonNull
    public Pair<CharSequence, Drawable> getAppLabelAndIcon(@NonNull String packageName) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
        // Label and icon share one ApplicationInfo lookup, so a single NameNotFoundException
        // covers both.
        return Pair.create(context.getPackageManager().getApplicationLabel(info), context.getPackageManager().getApplicationIcon(info));
    }

    @Keep
    public boolean isCallerInstantApp() {
        // A call from this process's own uid is answered by the cached instant-app check rather
        // than a uid-to-name lookup.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppsChecker.isInstantApp2(context);
        }
        if (PlatformVersion.isAtLeastO()) {
            // A null name for the calling uid is reported as not an instant app, as is every
            // caller on devices below API 26.
            String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (packageName != null) {
                return context.getPackageManager().isInstantApp(packageName);
            }
            return false;
        }
        return false;
    }

    @Keep
    public int checkPermission2(@NonNull String permission, @NonNull String pkgName) {
        return context.getPackageManager().checkPermission(permission, pkgName);
    }

    @RequiresApi(19)
    public final boolean isPackageInUid(int uid, @NonNull String pkgName) {
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                // AppOpsManager.checkPackage throws SecurityException when the package does not
                // belong to the uid, and that exception is turned into false.
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
                if (appOpsManager == null) {
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                appOpsManager.checkPackage(uid, pkgName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        } else {
            // Below KitKat the uid's package names are scanned linearly: for a uid owning [a, b],
            // name b returns true. A null list or a null name gives false.
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (pkgName != null && packageNames != null) {
                for (int i = 0; i < packageNames.length; i++) {
                    if (pkgName.equals(packageNames[i])) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
    }

    @Keep
    public int checkCallingPermission(@NonNull String permission) {
        // Unlike checkPermission2, this checks the current IPC caller, or this process when no
        // incoming call is being handled.
        return context.checkCallingOrSelfPermission(permission);
    }
}
