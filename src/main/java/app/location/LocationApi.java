/*
 * Holds the static registration for the ActivityRecognition API: a client builder, a client key,
 * and the Api object that combines them under that name. It also exposes a deprecated
 * ActivityRecognitionApi instance and two factories that create a new ActivityRecognitionClient on
 * every call.
 */
package app.location;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public class LocationApi {
    public static final com.google.android.gms.common.api.Api.AbstractClientBuilder CLIENT_BUILDER;
    public static final com.google.android.gms.common.api.Api.ClientKey CLIENT_KEY = new com.google.android.gms.common.api.Api.ClientKey();
    @NonNull
    public static final com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> API;
    @Deprecated
    @NonNull
    public static final ActivityRecognitionApi ACTIVITY_RECOGNITION_API;
    @NonNull
    public static final String SERVICE_NAME = "activity_recognition";


    static {
        CLIENT_BUILDER = new ActivityRecognitionClientBuilder();
        API = new com.google.android.gms.common.api.Api<>("ActivityRecognition.API", CLIENT_BUILDER, CLIENT_KEY);
        ACTIVITY_RECOGNITION_API = new com.google.android.gms.internal.location.ActivityRecognitionApiImpl();
    }

    @NonNull
    public static ActivityRecognitionClient getClient(@NonNull Context context) {
        return new ActivityRecognitionClient(context);
    }

    @NonNull
    public static ActivityRecognitionClient getClient(@NonNull Activity activity) {
        return new ActivityRecognitionClient(activity);
    }
}
