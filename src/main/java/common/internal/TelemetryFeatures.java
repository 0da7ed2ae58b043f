/*
 * Defines a feature named CLIENT_TELEMETRY at version 1, and a one-element array holding that same
 * Feature object.
 */
package common.internal;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature clientTelemetry;
    public static final Feature[] clientTelemetryFeatures;

    static {
        Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
        clientTelemetry = feature;
        clientTelemetryFeatures = new Feature[]{feature};
    }
}
