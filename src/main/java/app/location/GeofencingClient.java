package app.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import app.apiclient.TaskApiCall;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import com.google.android.gms.tasks.Task;

/**
 * Client for adding and removing geofences, bound to the location services API.
 */
public class GeofencingClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final int DEFAULT_FLAGS = 0;

    public GeofencingClient(@NonNull Activity activity) {
        super(activity,
                LocationServices.API,
                Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public GeofencingClient(@NonNull Context context) {
        super(context,
                LocationServices.API,
                Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @NonNull
    public Task<Void> removeGeofences(@NonNull PendingIntent pendingIntent) {
        // Shares method key 2425 with the list overload; both are remove operations.
        return pfbsrxdbry(TaskApiCall.builder().run(new PendingIntentRequestTaskHolder(pendingIntent)).setMethodKey(2425).build());
    }

    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    @NonNull
    public Task<Void> addGeofences(@NonNull GeofencingRequest geofencingRequest, @NonNull PendingIntent pendingIntent) {
        // Adds the client's own value to the request before it is sent, so the outgoing request is
        // l1's result, not the caller's object.
        GeofencingRequest l1 = geofencingRequest.l1(nnapbkpnda());
        return pfbsrxdbry(TaskApiCall.builder().run(new AddGeofencesOperation(l1, pendingIntent)).setMethodKey(2424).build());
    }

    @NonNull
    public Task<Void> removeGeofences(@NonNull List<String> list) {
        return pfbsrxdbry(TaskApiCall.builder().run(new RemoveGeofencesRequest(list)).setMethodKey(2425).build());
    }
}
