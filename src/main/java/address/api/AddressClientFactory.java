/*
 * Builds the address client. It casts the options, requires the context to be an Activity, and
 * falls back to default options when none are passed. It then constructs AddressClientImpl with
 * the options' apiVersion and the two connection listeners.
 */
package address.api;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import identity.AddressClientImpl;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class AddressClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        AddressApi.AddressOptions addressOptions = (AddressApi.AddressOptions) options;
        // Runs before the null fallback, so a non-Activity context fails with
        // IllegalArgumentException whatever the options are; passing this check also makes the
        // later Activity cast safe.
        Preconditions.checkArgument(context instanceof Activity, "An Activity must be used for Address APIs");
        // A null options value ends up as apiVersion 0.
        if (addressOptions == null) {
            addressOptions = new AddressApi.AddressOptions();
        }
        return new AddressClientImpl((Activity) context, looper, clientSettings, addressOptions.apiVersion, connectionCallbacks, onConnectionFailedListener);
    }
}
