/*
 * Factory that the Api definition uses to create its connection client. buildClient returns an
 * IndexingServiceClient bound to the given context, looper, settings and callbacks.
 */
package app.indexing;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class IndexingClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
  @Override
  public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
    // The cast only checks the type, and the value is never used. A non-NoOptions argument throws
    // ClassCastException, while null passes.
    com.google.android.gms.common.api.Api.ApiOptions.NoOptions noOptions = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions)options;
    return new IndexingServiceClient(context, looper, settings, callbacks, listener);
  }
}
