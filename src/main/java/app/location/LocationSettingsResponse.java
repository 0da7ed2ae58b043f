/*
 * Response wrapper around a LocationSettingsResult that exposes the result's
 * LocationSettingsStates directly. The accessor reads through getResult, so it needs a response
 * that actually holds a result.
 */
package app.location;

import com.google.android.gms.common.api.Response;

import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocationSettingsResponse extends Response<LocationSettingsResult> {
    public LocationSettingsResponse() {
    }

    public LocationSettingsResponse(@NonNull LocationSettingsResult result) {
        super(result);
    }

    @Nullable
    public LocationSettingsStates getLocationSettingsStates() {
        return this.getResult().getLocationSettingsStates();
    }
}
