/*
 * Task-based geofencing client that adds and removes geofences through the location service. Each
 * method wraps its arguments in a call object with a method key and submits it with doWrite,
 * returning a Task<Void>. Geofences are removed either by the PendingIntent they were added with
 * or by a list of strings. Adding requires fine location permission, while removal is not
 * annotated with a permission.
 */
package app.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.internal.location.LocationClientImpl;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import com.google.android.gms.tasks.Task;

public class GeofencingClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final int DEFAULT_FLAGS = 0;

    public GeofencingClient(@NonNull Activity activity) {
        super(activity,
                LocationClientImpl.API,
                Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Like the Activity constructor, this binds to LocationClientImpl.API with no options, only
     * from a plain Context.
     */
    public GeofencingClient(@NonNull Context context) {
        super(context,
                LocationClientImpl.API,
                Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @NonNull
    public Task<Void> removeGeofences(@NonNull PendingIntent pendingIntent) {
        // Both removal overloads share method key 2425, while adding uses 2424.
        return doWrite(TaskApiCall.builder().run(new RemoveGeofencesRequest(pendingIntent)).setMethodKey(2425).build());
    }

    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    @NonNull
    public Task<Void> addGeofences(@NonNull GeofencingRequest geofencingRequest, @NonNull PendingIntent pendingIntent) {
        // The request is sent as it is: it carries no attribution tag to add.
        GeofencingRequest l1 = geofencingRequest;
        return doWrite(TaskApiCall.builder().run(new AddGeofencesOperation(l1, pendingIntent)).setMethodKey(2424).build());
    }

    @NonNull
    public Task<Void> removeGeofences(@NonNull List<String> list) {
        // Same method key as removal by PendingIntent, but the call object takes the string list
        // instead.
        return doWrite(TaskApiCall.builder().run(new LocationListRemoveTask(list)).setMethodKey(2425).build());
    }
}
