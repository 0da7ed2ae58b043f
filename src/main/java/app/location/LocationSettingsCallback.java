/*
 * Bridges a location settings result into a Task. setResult maps the status to either a response
 * or an exception on the stored TaskCompletionSource. setFailedResult handles failures that carry
 * only a Status.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Completes a TaskCompletionSource from a location settings result.
 */
public final class LocationSettingsCallback implements com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder {
    public final TaskCompletionSource completer;

    public LocationSettingsCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void setResult(Object result) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        Status status = locationSettingsResult.getStatus();

        if (status.isSuccess()) {
            completer.setResult(new LocationSettingsResponse(locationSettingsResult));
        } else if (status.hasResolution()) {
            completer.setException(new ResolvableApiException(status));
        } else {
            completer.setException(new ApiException(status));
        }
    }

    @Override
    /* Fails the task with the given status. */
    public final void setFailedResult(Status status) {
        // Unlike setResult, this path does not surface a resolution; it always produces a plain
        // ApiException.
        completer.setException(new ApiException(status));
    }
}
