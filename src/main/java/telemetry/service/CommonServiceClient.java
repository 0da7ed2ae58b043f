/*
 * Connects to the common service through the start action and descriptor below, and wraps the
 * returned binder in a CommonServiceProxy that calls use to register callbacks.
 */
package telemetry.service;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class CommonServiceClient extends GmsClient {
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface at all.
        if (iBinder == null) {
            return null;
        }
        // An in-process binder that is already a CommonServiceProxy is reused; any other binder is
        // wrapped in a new proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
        return localInterface instanceof CommonServiceProxy ? (CommonServiceProxy) localInterface : new CommonServiceProxy(iBinder);
    }

    public CommonServiceClient(Context context, Looper looper, ClientSettings clientSettings,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Passes the fixed 39 and the caller's connection listeners straight to GmsClient.
        super(context, looper, 39, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
