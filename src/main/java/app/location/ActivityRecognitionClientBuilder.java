/*
 * Builds the Api.Client used for activity recognition. It constructs a LocationClientImpl from the
 * given context, looper, settings and connection callbacks, tagged with the "activity_recognition"
 * name.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.LocationClientImpl;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ActivityRecognitionClientBuilder
    extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks2, OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument is not passed on, so any options supplied for this Api have no
        // effect on the client built here.
        return new LocationClientImpl(context, looper, clientSettings, connectionCallbacks2, onConnectionFailedListener, "activity_recognition");
    }

}
