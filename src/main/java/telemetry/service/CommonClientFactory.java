package telemetry.service;

import android.content.Context;
import android.os.Looper;

import app.auth.internal.ClientSettings;

/**
 * Builds CommonServiceClient instances for COMMON_API.
 */
public final class CommonClientFactory extends com.google.android.gms.common.api.qfzjddwuyn_2.qfzjddwuyn_3 {
    @Override
    public final com.google.android.gms.common.api.qfzjddwuyn_2.extxjewlhp_2 khjnvckbwi(Context context, Looper looper,
            ClientSettings clientSettings, Object options,
            com.google.android.gms.common.api.khjnvckbwi_2.feyxvdiekx_2 connectionCallbacks,
            com.google.android.gms.common.api.khjnvckbwi_2.khjnvckbwi_3 connectionFailedListener) {
        // Options must be the no-options type; anything else throws ClassCastException here. The
        // value itself is unused.
        com.google.android.gms.common.api.qfzjddwuyn_2.ibzphkbtmt_2.ibzphkbtmt_3 noOptions = (com.google.android.gms.common.api.qfzjddwuyn_2.ibzphkbtmt_2.ibzphkbtmt_3) options;
        return new CommonServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
