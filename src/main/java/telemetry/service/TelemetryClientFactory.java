/*
 * Builder registered as ClientTelemetry's CLIENT_BUILDER; it creates a new TelemetryServiceClient
 * for each connection.
 */
package telemetry.service;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.ClientSettings;

public final class TelemetryClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks2, OnConnectionFailedListener connectionFailedListener) {
        // Options must be TelemetryLoggingOptions; a different type throws ClassCastException.
        TelemetryLoggingOptions apiOptions = (TelemetryLoggingOptions) obj;
        // The options are stored in the client, which turns them into extra args when it requests
        // the service, so options given to ClientTelemetry's constructor reach the service through
        // here.
        return new TelemetryServiceClient(context, looper, clientSettings, apiOptions, connectionCallbacks2, connectionFailedListener);
    }
}
