/*
 * Declares an API-keyed client whose single call sends a TelemetryData record and returns a
 * Task<Void> for its outcome.
 */
package app.auth.internal;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.TelemetryData;

@Keep
public interface TelemetryApi extends HasApiKey<TelemetryLoggingOptions> {
    @Keep
    @NonNull
    Task<Void> sendTelemetry(@NonNull TelemetryData telemetryData);
}
