/*
 * Sends TelemetryData to the client telemetry service as best-effort Task writes. The static block
 * builds one Api from a client key and TelemetryClientFactory, so each connection gets a
 * TelemetryServiceClient that carries the caller's options. sendTelemetry wraps a
 * TelemetryRecordCall in a TaskApiCall that requires the client telemetry feature. When that call
 * runs, it hands the data to the connected client's proxy.
 */
package telemetry.service;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.tasks.Task;

import common.internal.TelemetryFeatures;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import app.auth.internal.TelemetryApi;

public final class ClientTelemetry extends com.google.android.gms.common.api.GoogleApi<TelemetryLoggingOptions> implements TelemetryApi {
    public static final int API_VERSION;
    public static final com.google.android.gms.common.api.Api.ClientKey<TelemetryServiceClient> CLIENT_KEY;
    public static final com.google.android.gms.common.api.Api.AbstractClientBuilder<TelemetryServiceClient, TelemetryLoggingOptions> CLIENT_BUILDER;
    public static final com.google.android.gms.common.api.Api<TelemetryLoggingOptions> TELEMETRY_API;

    public ClientTelemetry(Context context, TelemetryLoggingOptions apiOptions) {
        // All instances share the static TELEMETRY_API and default settings; only the options
        // passed here differ between them.
        super(context, TELEMETRY_API, apiOptions, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> sendTelemetry(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(TelemetryFeatures.clientTelemetry);
        // A connected service without the required feature is not auto-resolved.
        builder.setAutoResolveMissingFeatures(false);
        TelemetryRecordCall call = new TelemetryRecordCall(telemetryData);
        builder.run(call);
        return doBestEffortWrite(builder.build());
    }

    static {
        API_VERSION = 0;
        CLIENT_KEY = new com.google.android.gms.common.api.Api.ClientKey<>();
        CLIENT_BUILDER = new TelemetryClientFactory();
        // The key and builder are assigned first because the Api is built from both of them.
        TELEMETRY_API = new com.google.android.gms.common.api.Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }
}
