/*
 * Connects to the client telemetry service and wraps its binder in a TelemetryServiceProxy, which
 * TelemetryRecordCall reaches through getService to send data. TelemetryClientFactory creates one
 * per connection and hands in the options that this client later turns into the request Bundle.
 */
package telemetry.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.internal.TelemetryFeatures;

/**
 * Client bound to IClientTelemetryService, service id 270, carrying the caller's TelemetryLoggingOptions as
 * extra args.
 */
public final class TelemetryServiceClient extends GmsClient {
    /**
     * Set once in the constructor and read whenever a service request is built; zaa is called on
     * it, so it must be non-null by then.
     */
    public final TelemetryLoggingOptions options;

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    @Nullable
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // An in-process TelemetryServiceProxy is reused; any other binder gets a new proxy around
        // it.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        // The feature list given to GmsClient for this API, taken from TelemetryFeatures.
        return TelemetryFeatures.clientTelemetryFeatures;
    }

    @Override
    public final int getMinApkVersion() {
        // The minimum service package version code that GmsClient checks for this client.
        return 203400000;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // Delegates to the options' zaa each time, so no Bundle is cached in this class.
        return this.options.zaa();
    }

    @Override
    public final boolean requiresAccount() {
        // This client does not need an account at connect time.
        return false;
    }

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions apiOptions, ConnectionCallbacks connectionCallbacks2, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks2, connectionFailedListener);
        // The field is only assigned after the super constructor returns.
        this.options = apiOptions;
    }
}
