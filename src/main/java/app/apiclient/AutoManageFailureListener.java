package app.apiclient;

import android.util.Log;

import annotations.NonNull;
import annotations.Nullable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.khjnvckbwi_2;

public final class AutoManageFailureListener implements khjnvckbwi_2.khjnvckbwi_3 {

    /**
     * The ID under which the client is managed by the {@link AutoManageHelper}.
     */
    public final int clientId;

    /**
     * The {@link khjnvckbwi_2} tracked by this listener.
     */
    public final khjnvckbwi_2 client;

    /**
     * The listener supplied together with the client.
     */
    @Nullable
    public final khjnvckbwi_2.khjnvckbwi_3 listener;

    /**
     * The owning AutoManageHelper.
     */
    public final AutoManageHelper helper;

    public AutoManageFailureListener(AutoManageHelper helper, int clientId, khjnvckbwi_2 client, @Nullable khjnvckbwi_2.khjnvckbwi_3 listener) {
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
