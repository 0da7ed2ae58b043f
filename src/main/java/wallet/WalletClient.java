/*
 * Connects to the Play services wallet service through GmsClient: the Builder makes a client for
 * the API, GmsClient binds using the start action and descriptor given here, and each connect
 * request carries the environment and theme from the options passed at construction.
 */
package wallet;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * The connection to Play services' wallet service; the options' environment and theme go with the connect request.
 */
public final class WalletClient extends GmsClient<WalletService> {
    /**
     * Read only when the extras for a service request are built.
     */
    private final WalletApi.Options options;

    public WalletClient(Context context, Looper looper, ClientSettings settings, WalletApi.Options options,
                        GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, 4, settings, callbacks, listener);
        this.options = options;
    }

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        // Built afresh for every get-service request from options, so options must be non-null by
        // the time the client connects.
        Bundle args = new Bundle();
        args.putInt("com.google.android.gms.wallet.EXTRA_ENVIRONMENT", options.environment);
        args.putInt("com.google.android.gms.wallet.EXTRA_THEME", options.theme);
        return args;
    }

    @Override
    protected WalletService createServiceInterface(IBinder binder) {
        // A null binder gives a null service, not a wrapper around nothing.
        return binder == null ? null : new WalletService(binder);
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.wallet.service.BIND";
    }

    @Override
    protected String getServiceDescriptor() {
        return WalletService.DESCRIPTOR;
    }

    @Override
    public Feature[] getApiFeatures() {
        return WalletFeatures.ALL;
    }

    @Override
    public int getMinApkVersion() {
        return 12451000;
    }

    /** Builds the client for {@link WalletApi#API}. */
    static final class Builder extends Api.AbstractClientBuilder<WalletClient, WalletApi.Options> {
        @Override
        public WalletClient buildClient(Context context, Looper looper, ClientSettings settings, WalletApi.Options options,
                                        GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
            // Hands every argument through unchanged.
            return new WalletClient(context, looper, settings, options, callbacks, listener);
        }
    }
}
