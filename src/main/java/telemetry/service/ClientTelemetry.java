package telemetry.service;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;

import tasks.Task;

import common.internal.TelemetryFeatures;

import apiinternal.ApiRequest;

import internal.ApiOptions;
import app.auth.internal.TelemetryApi;

/**
 * Telemetry API facade; each send becomes one oneway binder call to the telemetry service.
 */
public final class ClientTelemetry extends com.google.android.gms.common.api.feyxvdiekx_2<ApiOptions> implements TelemetryApi {
    public static final int API_VERSION;
    public static final com.google.android.gms.common.api.qfzjddwuyn_2.nhdortzefg_2<TelemetryServiceClient> CLIENT_KEY;
    public static final com.google.android.gms.common.api.qfzjddwuyn_2.qfzjddwuyn_3<TelemetryServiceClient, ApiOptions> CLIENT_BUILDER;
    public static final com.google.android.gms.common.api.qfzjddwuyn_2<ApiOptions> TELEMETRY_API;

    public ClientTelemetry(Context context, ApiOptions apiOptions) {
        super(context, TELEMETRY_API, apiOptions, com.google.android.gms.common.api.feyxvdiekx_2.qfzjddwuyn_2.khjnvckbwi);
    }

    @Override
    public final Task<Void> sendTelemetry(TelemetryData telemetryData) {
        ApiRequest.Builder builder = ApiRequest.newBuilder();
        // Tags the request with the clientTelemetry feature, so the service must support it.
        builder.setFeature(TelemetryFeatures.clientTelemetry);
        // Set to false for every telemetry request.
        builder.setFlag(false);
        TelemetryRecordCall call = new TelemetryRecordCall(telemetryData);
        builder.setCallback(call);
        return cqwyelzfbm(builder.build());
    }

    static {
        // The initialisation order matters: CLIENT_KEY and CLIENT_BUILDER must exist before
        // TELEMETRY_API takes them.
        API_VERSION = 0;
        CLIENT_KEY = new com.google.android.gms.common.api.qfzjddwuyn_2.nhdortzefg_2<>();
        CLIENT_BUILDER = new TelemetryClientFactory();
        TELEMETRY_API = new com.google.android.gms.common.api.qfzjddwuyn_2<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }
}
