package telemetry.service;

import common.api.Result;

/**
 * Base for calls routed through COMMON_API, so they reach a CommonServiceClient.
 */
public abstract class CommonClientCall<R extends Result>
        extends com.google.android.gms.common.api.internal.feyxvdiekx_2.qfzjddwuyn_2<R, CommonServiceClient> {
    public CommonClientCall(com.google.android.gms.common.api.khjnvckbwi_2 googleApiClient) {
        super(CommonApiHolder.COMMON_API, googleApiClient);
    }
}
