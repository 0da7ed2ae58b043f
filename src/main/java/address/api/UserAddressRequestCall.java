/*
 * One queued address request: it stores the request and an int. When the API runs it, it forwards
 * both to AddressClientImpl and then marks itself successful.
 */
package address.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.identity.intents.UserAddressRequest;

import identity.AddressClientImpl;

public final class UserAddressRequestCall extends AbstractAddressCall {
    public final UserAddressRequest request;
    /**
     * Holds the constructor's year argument unchanged.
     */
    public final int selectedCountry;

    public UserAddressRequestCall(GoogleApiClient client, UserAddressRequest request, int year) {
        super(client);
        this.request = request;
        this.selectedCountry = year;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((AddressClientImpl) client).requestUserAddress(this.request, this.selectedCountry);
        // Set only after the forward returns, so success means the request was sent, not that an
        // address came back; a RemoteException thrown above skips this line.
        setResult(Status.RESULT_SUCCESS);
    }
}
