/*
 * Binds a GoogleApi to IndexingServiceClient.API with no options, and maps failed API results to
 * exceptions through ApiExceptionMapper.
 */
package app.indexing;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public final class AppIndexingClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public AppIndexingClient(Context context) {
        super(context, IndexingServiceClient.API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
    }
}
