package app.auth.internal;

import app.annotation.Keep;
import app.nullness.NonNull;
import app.tasks.Task;
import com.google.android.gms.common.api.ClientApi;
import com.google.android.gms.common.internal.TelemetryData;

/**
 * Keep prevents the shrinker from removing or renaming this API.
 */
@Keep
public interface TelemetryApi extends ClientApi<TelemetryOptions> {
    /**
     * Completion is reported through the returned Task.
     */
    @Keep
    @NonNull
    Task<Void> sendTelemetry(@NonNull TelemetryData telemetryData);
}
