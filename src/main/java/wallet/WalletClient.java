package wallet;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * The connection to Play services' wallet service.
 */
public final class WalletClient extends GmsClient<WalletService> {

    public WalletClient(Context context, Looper looper, ClientSettings settings,
                        GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, 4, settings, callbacks, listener);
    }

    @Override
    protected WalletService createServiceInterface(IBinder binder) {
        // A null binder yields no service interface rather than a proxy with nothing behind it.
        return binder == null ? null : new WalletService(binder);
    }

    @Override
    protected String getStartServiceAction() {
        // The intent action the base client binds with.
        return "com.google.android.gms.wallet.service.BIND";
    }

    @Override
    protected String getServiceDescriptor() {
        // Must equal the interface token WalletService writes in every call; both use DESCRIPTOR.
        return WalletService.DESCRIPTOR;
    }

    @Override
    public Feature[] getApiFeatures() {
        // The features the connected service has to offer, as listed in WalletFeatures.ALL.
        return WalletFeatures.ALL;
    }

    @Override
    public int getMinApkVersion() {
        // The base client checks the installed Play services version against this minimum before
        // connecting.
        return 12451000;
    }

    /** Builds the client for {@link WalletApi#API}. */
    static final class Builder extends Api.AbstractClientBuilder<WalletClient, WalletApi.Options> {
        @Override
        public WalletClient buildClient(Context context, Looper looper, ClientSettings settings, WalletApi.Options options,
                                        GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
            return new WalletClient(context, looper, settings, callbacks, listener);
        }
    }
}
