/*
 * Base for pending calls on a GoogleApiClient bound to LocationApi.API. setResult narrows an
 * untyped result to Result before handing it to ApiMethodImpl, so a value that is not a Result
 * throws ClassCastException.
 */
package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.annotation.KeepForSdk;

public abstract class LocationResultCallback extends BaseImplementation.ApiMethodImpl {
    public LocationResultCallback(GoogleApiClient client) {
        super(LocationApi.API, client);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object result) {
        super.setResult((Result) result);
    }
}
