package app.apiclient;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AutoManageFailureListener implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * The ID under which the client is managed by the {@link AutoManageHelper}.
     */
    public final int clientId;

    /**
     * The {@link GoogleApiClient} tracked by this listener.
     */
    public final GoogleApiClient client;

    /**
     * The listener supplied together with the client.
     */
    @Nullable
    public final GoogleApiClient.OnConnectionFailedListener listener;

    /**
     * The owning AutoManageHelper.
     */
    public final AutoManageHelper helper;

    public AutoManageFailureListener(AutoManageHelper helper, int clientId, GoogleApiClient client, @Nullable GoogleApiClient.OnConnectionFailedListener listener) {
        this.helper = helper;
        this.clientId = clientId;
        this.client = client;
        this.listener = listener;
    }

    /**
     * Asks the {@link #helper} to resolve the failure for this client.
     */
    @Override
    public final void cpdrurknqo(@NonNull ConnectionResult connectionResult) {
        // The whole result is logged at debug level before resolution starts.
        Log.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(connectionResult)));
        this.helper.resolveFailure(connectionResult, this.clientId);
    }
}
