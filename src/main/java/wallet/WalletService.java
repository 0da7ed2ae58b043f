package wallet;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The wallet service's binder calls, each answered in its reply: 1 isReadyToPay(request JSON) gives
 * a flag, 2 loadPaymentData(request JSON) and 3 recognizePaymentCard give a status code and, when
 * paid, the payment's JSON.
 */
public final class WalletService implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.wallet.internal.IOwService";

    private final IBinder remote;

    public WalletService(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public boolean isReadyToPay(String json) throws RemoteException {
        // Any nonzero int counts as true.
        return call(1, json).readInt() != 0;
    }

    /** The status code, then the payment's JSON (null unless paid). */
    public Object[] loadPaymentData(String json) throws RemoteException {
        Parcel reply = call(2, json);
        // The order of reads matters: the status int comes before the string in the reply.
        return new Object[]{reply.readInt(), reply.readString()};
    }

    public int recognizePaymentCard() throws RemoteException {
        return call(3, null).readInt();
    }

    private Parcel call(int code, String json) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(json);
            // Flag 0 makes a two-way call that waits for the reply.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the service wrote into the reply before any result is read.
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }
}
