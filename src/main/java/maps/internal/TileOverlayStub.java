/*
 * Base class for local tile-overlay implementations. asInterface keeps a null binder as null and
 * returns an in-process TileOverlayDelegate registered under the descriptor directly. Otherwise it
 * wraps the binder in a TileOverlayDelegateProxy.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TileOverlayStub extends BinderStub implements TileOverlayDelegate {
    public static TileOverlayDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
        return queryLocalInterface instanceof TileOverlayDelegate ? (TileOverlayDelegate) queryLocalInterface : new TileOverlayDelegateProxy(iBinder);
    }

    protected TileOverlayStub() {
        super("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }
}
