/*
 * Process-wide holder for the latest RootTelemetryConfiguration, reached through a lazily created
 * singleton. updateConfig replaces the config only with a strictly higher version, while a null
 * update resets it to the shared default. updateConfig locks on the holder, getInstance on the
 * class, and getConfig reads without a lock.
 */
package app.auth.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.KeepName;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

@androidx.annotation.Keep
public final class TelemetryConfigHolder {

    @Nullable
    public static TelemetryConfigHolder instance;

    public static final RootTelemetryConfiguration defaultConfig = new RootTelemetryConfiguration(0, false, false, 0, 0);

    @Nullable
    public RootTelemetryConfiguration config;

    @androidx.annotation.Keep
    @NonNull
    public static synchronized TelemetryConfigHolder getInstance() {
        // Created on first call; the class-level lock stops concurrent first calls from creating
        // two holders.
        if (instance == null) {
            instance = new TelemetryConfigHolder();
        }
        return instance;
    }

    @KeepName
    public final synchronized void updateConfig(@Nullable RootTelemetryConfiguration nextConfig) {
        if (nextConfig == null) {
            // A null update resets to the default unconditionally, discarding even a stored config
            // with a higher version.
            this.config = defaultConfig;
            return;
        }


        RootTelemetryConfiguration currentConfig = this.config;

        // If the current config's getVersion() is less than the
        // getVersion() of the new config, we should replace
        // the config. Otherwise, do nothing.
        if (currentConfig == null ||
                currentConfig.getVersion() < nextConfig.getVersion()) {

            this.config = nextConfig;
        }
    }

    @androidx.annotation.Keep
    @Nullable
    public RootTelemetryConfiguration getConfig() {
        return config;
    }
}
