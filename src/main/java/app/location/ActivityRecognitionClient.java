/*
 * Client for activity recognition and sleep updates that talks to the location service through the
 * GoogleApi machinery. Each public method wraps the caller's PendingIntent and request in a call
 * object, tags it with a numeric method key, and submits it with doRead or doWrite, returning a
 * Task<Void> that completes when the remote call reports back. The two request methods that build
 * or take a request object stamp the context attribution tag onto it before submission. The
 * removal methods only need the PendingIntent that was used to register.
 */
package app.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.internal.location.LocationClientImpl;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzb;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

public class ActivityRecognitionClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Activity-bound variant; both constructors bind to LocationClientImpl.API with no options and
     * default settings, so they differ only in the host passed to GoogleApi.
     */
    public ActivityRecognitionClient(@NonNull Activity activity) {
        super(activity,
                LocationClientImpl.API,
                Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Context-bound variant for callers without an Activity.
     */
    public ActivityRecognitionClient(@NonNull Context context) {
        super(context,
                LocationClientImpl.API,
                Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @RequiresPermission(anyOf = {"android.permission.ACTIVITY_RECOGNITION",
            "com.google.android.gms.permission.ACTIVITY_RECOGNITION"})
    @NonNull
    public Task<Void> requestSleepSegmentUpdates(@NonNull PendingIntent activityPendingIntent, @NonNull SleepSegmentRequest request) {
        // Only the PendingIntent is checked here; a null one throws before any call is built,
        // while the SleepSegmentRequest is passed on unchecked.
        Preconditions.checkNotNull(activityPendingIntent, "PendingIntent must be specified.");
        // Goes through doRead rather than doWrite and declares sleep features, which the
        // other calls here do not.
        return doRead(TaskApiCall.builder().run(new SleepSegmentRequestTask(this, activityPendingIntent, request))
                .setFeatures(SleepRequestFeatures.FEATURES).setMethodKey(2410).build());
    }

    @RequiresPermission(anyOf = {"android.permission.ACTIVITY_RECOGNITION",
            "com.google.android.gms.permission.ACTIVITY_RECOGNITION"})
    @NonNull
    public Task<Void> requestActivityUpdates(long detectionIntervalMillis, @NonNull PendingIntent callbackIntent) {
        // Only the interval is set. setIntervalMillis rejects a negative value and build rejects
        // an unset one, so a detectionIntervalMillis of -1 fails here before any remote call is
        // made.
        LocationRequestBuilder builder = new LocationRequestBuilder();
        builder.setIntervalMillis(detectionIntervalMillis);
        zzb build = builder.build();
        // The tag goes onto the built object before it is handed to RequestActivityUpdatesCall, so
        // the remote side receives it with the request.
        build.zza(getContextAttributionTag());
        return doWrite(TaskApiCall.builder().run(new RequestActivityUpdatesCall(build, callbackIntent)).setMethodKey(2401).build());
    }

    @RequiresPermission(anyOf = {"android.permission.ACTIVITY_RECOGNITION",
            "com.google.android.gms.permission.ACTIVITY_RECOGNITION"})
    @NonNull
    public Task<Void> removeActivityUpdates(@NonNull PendingIntent callbackIntent) {
        // Removal needs only the same PendingIntent that was registered; method key 2402 follows
        // 2401 used for the request.
        return doWrite(TaskApiCall.builder().run(new RemoveActivityUpdatesCall(callbackIntent)).setMethodKey(2402).build());
    }

    @RequiresPermission(anyOf = {"android.permission.ACTIVITY_RECOGNITION",
            "com.google.android.gms.permission.ACTIVITY_RECOGNITION"})
    @NonNull
    public Task<Void> removeActivityTransitionUpdates(@NonNull PendingIntent pendingIntent) {
        return doWrite(TaskApiCall.builder().run(new RemoveActivityTransitionCall(pendingIntent)).setMethodKey(2406).build());
    }

    @RequiresPermission(anyOf = {"android.permission.ACTIVITY_RECOGNITION",
            "com.google.android.gms.permission.ACTIVITY_RECOGNITION"})
    @NonNull
    public Task<Void> requestActivityTransitionUpdates(@NonNull ActivityTransitionRequest request, @NonNull PendingIntent pendingIntent) {
        // The tag is applied to the caller's own request object; no copy is made here before it is
        // sent.
        request.zza(getContextAttributionTag());
        return doWrite(TaskApiCall.builder().run(new RequestActivityTransitionCall(request, pendingIntent)).setMethodKey(2405).build());
    }

    @NonNull
    public Task<Void> removeSleepSegmentUpdates(@NonNull PendingIntent pendingIntent) {
        // Uses doWrite and method key 2411, while requestSleepSegmentUpdates uses doRead and 2410.
        return doWrite(TaskApiCall.builder().run(new PendingIntentRequestTask(pendingIntent)).setMethodKey(2411).build());
    }
}
