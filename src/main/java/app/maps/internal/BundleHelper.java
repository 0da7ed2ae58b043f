package app.maps.internal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Copies state between the host's bundles and the ones handed to the remote delegate.
 */
public final class BundleHelper {
    /**
     * If either bundle is null this does nothing; keys already in to are overwritten.
     */
    public static void copyBundle(@Nullable Bundle from, @Nullable Bundle to) {
        if (from != null && to != null) {
            to.putAll(from);
        }
    }

    public static void putParcelable(Bundle bundle, String key, @Nullable Parcelable value) {
        bundle.putParcelable(key, value);
    }
}
