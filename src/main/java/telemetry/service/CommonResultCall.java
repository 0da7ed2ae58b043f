/*
 * Common call base whose failed result is the failure Status itself, so a failed call yields that
 * Status rather than a separate Result object.
 */
package telemetry.service;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;

public abstract class CommonResultCall extends CommonClientCall {
    public CommonResultCall(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
