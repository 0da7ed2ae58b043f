/*
 * Defines the address API's client key, client builder and Api descriptor, plus a static entry
 * point that queues a user-address request on a GoogleApiClient. When the client is built,
 * AddressClientFactory reads the AddressOptions declared here.
 */
package address.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.identity.intents.UserAddressRequest;

import androidx.annotation.NonNull;
import identity.AddressClientImpl;

public final class AddressApi {
    public static final Api.ClientKey<AddressClientImpl> clientKey = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<AddressClientImpl, AddressOptions> clientBuilder = new AddressClientFactory();

    @NonNull
    public static final Api<AddressOptions> ADDRESS_API = new Api<>("Address.API", clientBuilder, clientKey);

    /**
     * Wraps the request and the int in a UserAddressRequestCall and queues it on the client for
     * execution.
     */
    public static void requestUserAddress(@NonNull GoogleApiClient client, @NonNull UserAddressRequest request, int year) {
        client.enqueue(new UserAddressRequestCall(client, request, year));
    }

    public static final class AddressOptions implements Api.ApiOptions.HasOptions {
        public final int apiVersion;

        /**
         * The version defaults to 0, the same value the factory uses when no options are given.
         */
        public AddressOptions() {
            this.apiVersion = 0;
        }

        public AddressOptions(int apiVersion) {
            this.apiVersion = apiVersion;
        }
    }
}
