package app.apiclient;

import androidx.annotation.NonNull;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Receives the connection callbacks of one client, and its failures with the API they came from.
 */
public interface ConnectionCallbackHandler extends GoogleApiClient.ConnectionCallbacks {

    /**
     * Both arguments are non-null; api names which of the client's APIs failed.
     */
    void reportConnectionFailure(@NonNull ConnectionResult result, @NonNull Api<?> api, boolean autoResolve);
}
