/*
 * GmsClient that binds to the Play services indexing service through the INDEX_SERVICE start
 * action and wraps the returned binder in an AppIndexingServiceProxy for its calls. API registers
 * this client under the name "AppIndexing.API", with IndexingClientBuilder as the builder that
 * creates it.
 */
package app.indexing;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Client of Play services' app indexing service; both IndexingClient and AppIndexingClient reach it
 * through API.
 */
public final class IndexingServiceClient extends GmsClient<AppIndexingServiceProxy> {
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("AppIndexing.API", new IndexingClientBuilder(), new Api.ClientKey<IndexingServiceClient>());

    public IndexingServiceClient(Context context, Looper looper, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, 19, settings, callbacks, listener);
    }

    @Override
    protected AppIndexingServiceProxy createServiceInterface(IBinder binder) {
        return new AppIndexingServiceProxy(binder);
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.icing.INDEX_SERVICE";
    }

    @Override
    protected String getServiceDescriptor() {
        // Interface descriptor of the remote binder that AppIndexingServiceProxy talks to.
        return "com.google.firebase.appindexing.internal.IAppIndexingService";
    }
}
