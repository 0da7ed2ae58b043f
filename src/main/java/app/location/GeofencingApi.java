/*
 * Older client-based geofencing contract in which each call takes a connected GoogleApiClient and
 * yields a PendingResult<Status> rather than a Task. The whole interface is marked deprecated.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.Geofence;

@Deprecated
public interface GeofencingApi {
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    @NonNull
    PendingResult<Status> addGeofences(@NonNull GoogleApiClient client, @NonNull GeofencingRequest geofencingRequest, @NonNull PendingIntent pendingIntent);

    /**
     * Overload taking a plain list of geofences, deprecated on its own in addition to the
     * interface.
     */
    @Deprecated
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    @NonNull
    PendingResult<Status> addGeofences(@NonNull GoogleApiClient client, @NonNull List<Geofence> list, @NonNull PendingIntent pendingIntent);

    @NonNull
    PendingResult<Status> removeGeofences(@NonNull GoogleApiClient client, @NonNull PendingIntent pendingIntent);

    /**
     * Removes by a list of strings rather than by the PendingIntent used when adding.
     */
    @NonNull
    PendingResult<Status> removeGeofences(@NonNull GoogleApiClient client, @NonNull List<String> list);
}
