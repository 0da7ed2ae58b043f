/*
 * Performs one telemetry send once the TelemetryServiceClient is connected, then completes the
 * task.
 */
package telemetry.service;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import app.apiclient.ThrowingBiConsumer;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryRecordCall implements ThrowingBiConsumer {
    public final TelemetryData telemetryData;

    @Override
    public final void accept(Object service, Object taskCompletionSource) throws RemoteException {
        TelemetryData telemetryData = this.telemetryData;
        TelemetryServiceClient telemetryServiceClient = (TelemetryServiceClient) service;
        TaskCompletionSource completionSource = (TaskCompletionSource) taskCompletionSource;
        int apiVersion = ClientTelemetry.API_VERSION;
        ((TelemetryServiceProxy) telemetryServiceClient.getService()).sendTelemetry(telemetryData);
        completionSource.setResult(null);
    }

    public TelemetryRecordCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }
}
