/*
 * Base for calls bound to the address API: each call registers under ADDRESS_API with the given
 * client, and a failed call yields the Status itself as its result.
 */
package address.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Result;

public abstract class AbstractAddressCall extends BaseImplementation.ApiMethodImpl {
    public AbstractAddressCall(GoogleApiClient client) {
        super(AddressApi.ADDRESS_API, client);
    }

    /**
     * Casts the untyped result to Result before the base class stores it; a non-Result argument
     * throws ClassCastException.
     */
    @Override
    @KeepForSdk
    public final void setResult(Object result) {
        super.setResult((Result) result);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
