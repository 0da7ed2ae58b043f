/*
 * Completes a pending status result when a client connection fails, so anything waiting on that
 * result receives a status.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusPendingResult;

import androidx.annotation.NonNull;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    public final StatusPendingResult resultHolder;

    public ConnectionFailureListener(GoogleApiClient client, StatusPendingResult completer) {
        this.resultHolder = completer;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        // Every failure, whatever its ConnectionResult, completes the holder with status code 8,
        // and the result's details are not passed on.
        this.resultHolder.setResult(new Status(8));
    }
}
