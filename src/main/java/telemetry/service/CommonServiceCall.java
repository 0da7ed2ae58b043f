/*
 * Registers a StatusCallback on the common service; the status code the service later sends back
 * becomes this call's result.
 */
package telemetry.service;

import android.os.RemoteException;

public final class CommonServiceCall extends CommonResultCall {
    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        // The cast holds because COMMON_API's builder creates a CommonServiceClient, whose service
        // interface is a CommonServiceProxy.
        CommonServiceProxy commonServiceProxy = (CommonServiceProxy) ((CommonServiceClient) client).getService();
        commonServiceProxy.registerCallbacks(new StatusCallback(this));
    }

    public CommonServiceCall(CommonServiceApi commonServiceApi, com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
