/*
 * Turns the status code received from the common service into a Status on the waiting call.
 */
package telemetry.service;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends NoOpCommonCallbacks {
    public final com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder<Status> resultHolder;

    public StatusCallback(com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder<Status> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onStatusCode(int statusCode) throws RemoteException {
        // The int is wrapped unchanged, so setResult completes the holder, here a
        // CommonServiceCall, with exactly that code.
        this.resultHolder.setResult(new Status(statusCode));
    }
}
