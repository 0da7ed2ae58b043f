/*
 * Adapts a location status callback to a task. G forwards the Status and the possibly null
 * Location to TaskUtil.setResultOrApiException, which settles the stored TaskCompletionSource.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.LocationStatusCallbackStub;
import com.google.android.gms.common.api.GoogleApi;

import androidx.annotation.Nullable;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationStatusCallback extends LocationStatusCallbackStub {

    public final TaskCompletionSource callback;

    /**
     * The client argument is accepted but not stored. Only the task is kept.
     */
    public LocationStatusCallback(
            GoogleApi client,
            TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void G(Status status, @Nullable Location location) {
        TaskUtil.setResultOrApiException(status, location, callback);
    }
}
