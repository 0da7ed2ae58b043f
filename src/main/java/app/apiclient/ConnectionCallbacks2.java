package app.apiclient;

import android.os.Bundle;

import app.annotation.Nullable;
import app.auth.internal.CallbackMethod;
import app.common.annotation.KeepApi;

/**
 * Callback interface whose methods are kept by name for external callers.
 */
@KeepApi
public interface ConnectionCallbacks2 {
    @KeepApi
    @CallbackMethod
    void onConnected(@Nullable Bundle bundle);

    @KeepApi
    @CallbackMethod
    void onConnectionSuspended(int cause);
}
