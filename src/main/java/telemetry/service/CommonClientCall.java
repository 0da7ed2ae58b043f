/*
 * Base for result-producing calls bound to CommonApiHolder.COMMON_API, so each call runs against
 * the CommonServiceClient that API's builder creates.
 */
package telemetry.service;

import com.google.android.gms.common.api.Result;

public abstract class CommonClientCall<R extends Result>
        extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<R, CommonServiceClient> {
    public CommonClientCall(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        super(CommonApiHolder.COMMON_API, googleApiClient);
    }
}
