package app.apiclient;

import annotations.NonNull;
import com.google.android.gms.common.ConnectionResult;
import common.ShowFirstParty;
import sdk.KeepForSdk;

/**
 * Receives the result of a failed connection.
 */
@KeepForSdk
public interface ConnectionFailedListener {

    /**
     * Called with the result of a failed connection.
     */
    @KeepForSdk
    @ShowFirstParty
    void onConnectionFailed(@NonNull ConnectionResult result);
}
