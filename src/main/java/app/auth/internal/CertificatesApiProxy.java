/*
 * Client-side binder proxy for the certificates API. Each method writes its arguments into a
 * request parcel obtained from the base class, sends it under its own fixed transaction code,
 * reads one value back from the reply, and recycles the reply before returning. The interface
 * descriptor string is given once to the base class constructor.
 */
package app.auth.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.common.zzo;

import app.smsretriever.ParcelUtils;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

/** A proxy that sends IGoogleCertificatesApi calls to a remote service. */
public final class CertificatesApiProxy
        extends common.internal.BinderProxy implements GoogleCertificatesApi {

    public CertificatesApiProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final zzq getService(zzo query) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeParcelable(data, query);
        // Transaction code 6 selects getService on the remote side; the codes must match the
        // remote interface's numbering.
        Parcel reply = transactAndRead(6, data);
        zzq result = ParcelUtils.readParcelable(reply, zzq.CREATOR);
        // The result is read before recycling because a recycled parcel must not be read again.
        reply.recycle();
        return result;
    }

    @Override
    public final boolean verifyCertificate(zzs request, IObjectWrapper callingCertificate)
            throws RemoteException {
        Parcel data =obtainRequestParcel();
        ParcelUtils.writeParcelable(data, request);
        // The certificate wrapper goes in as an interface reference rather than a parcelable,
        // after the request.
        ParcelUtils.writeStrongInterface(data, callingCertificate);
        Parcel reply = transactAndRead(5, data);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isValid() throws RemoteException {
        // No arguments are sent, so the fresh request parcel goes straight into the transaction.
        Parcel reply = transactAndRead(7, obtainRequestParcel());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
