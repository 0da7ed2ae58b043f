package app.location;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

/**
 * Used for settings-related operations.
 */
@Deprecated
public interface LocationSettingsApi {

    /**
     * Checks the location settings described by the request.
     *
     * @param client the {@link com.google.android.gms.common.api.GoogleApiClient} instance to use.
     * @param request the client's location settings preferences
     */
    @NonNull
    Task<LocationSettingsResult> checkLocationSettings(@NonNull com.google.android.gms.common.api.GoogleApiClient client, @NonNull LocationSettingsRequest request);
}
