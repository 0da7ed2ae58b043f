package telemetry.service;

import android.content.Context;
import android.os.Looper;

import app.apiclient.ConnectionCallbacks2;
import apiinternal.ConnectionFailedListener;

import internal.ApiOptions;
import app.auth.internal.ClientSettings;

/**
 * Builds TelemetryServiceClient instances for ClientTelemetry.TELEMETRY_API.
 */
public final class TelemetryClientFactory extends com.google.android.gms.common.api.qfzjddwuyn_2.qfzjddwuyn_3 {
    @Override
    public final com.google.android.gms.common.api.qfzjddwuyn_2.extxjewlhp_2 ibzphkbtmt(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks2 connectionCallbacks2, ConnectionFailedListener connectionFailedListener) {
        // Options must be ApiOptions; a different type throws ClassCastException.
        ApiOptions apiOptions = (ApiOptions) obj;
        return new TelemetryServiceClient(context, looper, clientSettings, apiOptions, connectionCallbacks2, connectionFailedListener);
    }
}
