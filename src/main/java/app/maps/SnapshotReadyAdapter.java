/*
 * Delivers map snapshots to a MapController.SnapshotReadyCallback. Both entry points end in the
 * same listener call: one receives the Bitmap directly, and the other receives it inside an
 * IObjectWrapper and unwraps it first.
 */
package app.maps;

import android.graphics.Bitmap;
import android.os.RemoteException;

import remote.SnapshotReadyCallbackStub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SnapshotReadyAdapter extends SnapshotReadyCallbackStub {
    public final MapController.SnapshotReadyCallback listener;

    public SnapshotReadyAdapter(MapController container, MapController.SnapshotReadyCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onSnapshotReadyWithWrapper(IObjectWrapper wrappedBitmap) throws RemoteException {
        // The cast expects the wrapper to hold a Bitmap; any other object throws
        // ClassCastException.
        this.listener.onSnapshotReady((Bitmap) ObjectWrapper.unwrap(wrappedBitmap));
    }

    @Override
    public final void onSnapshotReady(Bitmap snapshot) throws RemoteException {
        this.listener.onSnapshotReady(snapshot);
    }
}
