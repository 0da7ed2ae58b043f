/*
 * Declares a deprecated interface for starting and stopping activity-recognition updates that are
 * delivered through a PendingIntent. Each call returns a PendingResult of Status, resolved against
 * the GoogleApiClient it is given.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import com.google.android.gms.common.api.PendingResult;

@Deprecated
public interface ActivityRecognitionApi {

    /**
     * Either listed permission satisfies the annotation. detectionIntervalMillis is a plain long,
     * and no range is enforced at this level.
     */
    @RequiresPermission(anyOf = {"android.permission.ACTIVITY_RECOGNITION", "com.google.android.gms.permission.ACTIVITY_RECOGNITION"})
    @NonNull
    PendingResult<Status> requestActivityUpdates(@NonNull GoogleApiClient client, long detectionIntervalMillis, @NonNull PendingIntent callbackIntent);

    @RequiresPermission(anyOf = {"android.permission.ACTIVITY_RECOGNITION", "com.google.android.gms.permission.ACTIVITY_RECOGNITION"})
    @NonNull
    PendingResult<Status> removeActivityUpdates(@NonNull GoogleApiClient client, @NonNull PendingIntent callbackIntent);
}
