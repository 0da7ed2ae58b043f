/*
 * Receiving side of CommonCallbacks: it unpacks incoming transactions and forwards them to
 * onStatusCode.
 */
package telemetry.service;

import android.os.Parcel;
import android.os.RemoteException;

import common.internal.InterfaceStub;

public abstract class CommonCallbacksStub extends InterfaceStub implements CommonCallbacks {
    public CommonCallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled; any other code returns false without reading the
        // parcel.
        if (code != 1) {
            return false;
        }
        onStatusCode(parcel.readInt());
        return true;
    }
}
