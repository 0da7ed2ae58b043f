/*
 * Binder stub registered under the ISnapshotReadyCallback descriptor that routes two transaction
 * codes to the two abstract callbacks a subclass implements. Code 1 carries the snapshot as a
 * parcelled Bitmap, and code 2 carries it as a binder that is wrapped into an IObjectWrapper.
 */
package remote;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import maps.internal.BinderStub;
import maps.internal.ParcelHelper;

/**
 * Receives the map snapshot, as a Bitmap (1) or wrapped in an IObjectWrapper (2).
 */
public abstract class SnapshotReadyCallbackStub extends BinderStub {
    public SnapshotReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    public abstract void onSnapshotReady(Bitmap snapshot) throws RemoteException;

    public abstract void onSnapshotReadyWithWrapper(IObjectWrapper wrappedBitmap) throws RemoteException;

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            // createTyped reads the presence int first, so the bitmap is null when the sender
            // marked it absent.
            onSnapshotReady(ParcelHelper.createTyped(parcel, Bitmap.CREATOR));
        } else if (i == 2) {
            onSnapshotReadyWithWrapper(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        } else {
            // Any other code is left unhandled and no reply is written.
            return false;
        }
        // Both handled codes reply with no exception once the callback has run.
        parcel2.writeNoException();
        return true;
    }
}
