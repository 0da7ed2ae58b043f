/*
 * Declares a callback interface that receives a failed ConnectionResult, declaring that method
 * with a non-null parameter.
 */
package app.apiclient;

import androidx.annotation.NonNull;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Receives the result of a failed connection.
 */
@KeepForSdk
public interface ConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {

    /**
     * Implementers are handed the failure result and may rely on it being non-null.
     */
    @KeepForSdk
    @ShowFirstParty
    void onConnectionFailed(@NonNull ConnectionResult result);
}
