package app.apiclient;

import android.os.Bundle;

import androidx.annotation.Nullable;
import com.google.android.gms.common.ConnectionResult;

/**
 * Callbacks for the three connection outcomes: connected, suspended and failed.
 */
public interface ConnectionCallbacks {

    /**
     * Called when the connection is suspended.
     * @param cause the reason for the suspension.
     * @param wasServiceUpdateFailure an additional flag passed with the cause.
     */
    public void onConnectionSuspended(int cause, boolean wasServiceUpdateFailure);

    /**
     * Called when a connection failed.
     * @param result the error result
     */
    public void onConnectionFailed(ConnectionResult result);

    /**
     * Called when the connection completes.
     * @param connectionHint an optional bundle passed with the connection.
     */
    public void onConnected(@Nullable Bundle connectionHint);
}
