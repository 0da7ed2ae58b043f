/*
 * Creates a GoogleApi handle for the indexing API defined in IndexingServiceClient.API with no
 * options. It delivers callbacks on the main looper and turns failed statuses into exceptions
 * through ApiExceptionMapper.
 */
package app.indexing;

import android.content.Context;
import android.os.Looper;

public final class IndexingClient extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> {
  public IndexingClient(Context context) {
    super(context,
            IndexingServiceClient.API,
            com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS,
            Looper.getMainLooper(),
            new com.google.android.gms.common.api.internal.ApiExceptionMapper());
  }
}
