package telemetry.service;

import com.google.android.gms.common.api.Status;

import common.api.Result;

/**
 * Common call whose result is the Status itself.
 */
public abstract class CommonResultCall extends CommonClientCall {
    public CommonResultCall(com.google.android.gms.common.api.khjnvckbwi_2 googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result ktvtxjqbtt(Status status) {
        // A failure Status becomes the result directly; no other result type is made.
        return status;
    }
}
