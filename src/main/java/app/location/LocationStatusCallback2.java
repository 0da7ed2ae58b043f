/*
 * Base for pending calls on a GoogleApiClient bound to LocationServices.API rather than
 * LocationApi.API. As in LocationResultCallback, setResult casts to Result, and any other type
 * throws ClassCastException.
 */
package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationServices;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.annotation.KeepForSdk;

public abstract class LocationStatusCallback2 extends BaseImplementation.ApiMethodImpl {
    public LocationStatusCallback2(GoogleApiClient client) {
        super(LocationServices.API, client);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object result) {
        super.setResult((Result) result);
    }
}
