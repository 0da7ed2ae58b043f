/*
 * Client for checking whether the device's location settings meet a request. It submits a
 * LocationSettingsRequest with method key 2426 and returns a Task that completes with a
 * LocationSettingsResponse rather than Void. The constructors bind to the same
 * LocationClientImpl.API as the other clients in this package.
 */
package app.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.location.LocationClientImpl;
import com.google.android.gms.location.LocationSettingsRequest;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public class LocationSettingsClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final int DEFAULT_FLAGS = 0;

    public LocationSettingsClient(@NonNull Activity activity) {
        super(activity,
                LocationClientImpl.API,
                Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Context variant of the Activity constructor above, with identical API, options and settings.
     */
    public LocationSettingsClient(@NonNull Context context) {
        super(context,
                LocationClientImpl.API,
                Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @NonNull
    public Task<LocationSettingsResponse> checkLocationSettings(@NonNull LocationSettingsRequest locationSettingsRequest) {
        // Goes through doRead instead of doWrite, like the sleep request.
        return doRead(TaskApiCall.builder().run(new CheckLocationSettingsCall(locationSettingsRequest)).setMethodKey(2426).build());
    }
}
