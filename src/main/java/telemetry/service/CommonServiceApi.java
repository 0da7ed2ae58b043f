/*
 * Submits a CommonServiceCall on a GoogleApiClient and returns a PendingResult that the remote
 * status callback later completes.
 */
package telemetry.service;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.PendingResult;

public final class CommonServiceApi {
    public final PendingResult<Status> submit(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        CommonServiceCall call = new CommonServiceCall(this, googleApiClient);
        return googleApiClient.execute(call);
    }
}
