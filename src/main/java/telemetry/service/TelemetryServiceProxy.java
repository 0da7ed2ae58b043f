/*
 * Client-side proxy for the client telemetry service: sendTelemetry writes the TelemetryData as a
 * Parcelable and fires one-way transaction 1, so the caller gets no reply or result back from the
 * service.
 */
package telemetry.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import common.internal.BinderProxy;
import app.smsretriever.ParcelUtils;

public final class TelemetryServiceProxy extends BinderProxy implements IInterface {
    public final void sendTelemetry(TelemetryData telemetryData) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, telemetryData);
        transactOneway(1, obtainRequestParcel);
    }

    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
