/*
 * Binder callback that completes a Task from a status and a Location sent by the location service.
 * A success status sets the location, which may be null, as the result. Any other status fails the
 * task with an ApiException.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.LocationStatusCallbackStub;
import com.google.android.gms.common.api.GoogleApi;

import androidx.annotation.Nullable;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationCallbackAdapter extends LocationStatusCallbackStub {

  public final TaskCompletionSource resultSource;

  /**
   * The client argument is not kept. Only the completion source is stored.
   */
  public LocationCallbackAdapter(GoogleApi fusedLocationProviderClient, TaskCompletionSource resultSource) {
    this.resultSource = resultSource;
  }

  @Override
  public final void G(Status status, @Nullable Location location) {
        TaskUtil.setResultOrApiException(status, location, resultSource);
    }
}
