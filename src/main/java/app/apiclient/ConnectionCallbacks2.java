/*
 * Redeclares the connected and suspended callbacks on top of the internal ConnectionCallbacks
 * interface, marking each one for SDK keeping and first-party visibility.
 */
package app.apiclient;

import android.os.Bundle;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface ConnectionCallbacks2 extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    @KeepForSdk
    @ShowFirstParty
    void onConnected(@Nullable Bundle bundle);

    @KeepForSdk
    @ShowFirstParty
    void onConnectionSuspended(int cause);
}
