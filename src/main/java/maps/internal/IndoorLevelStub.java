/*
 * Base class for local indoor-level implementations. Its asInterface keeps a null binder as null.
 * It returns an in-process OverlayDelegate registered under the descriptor directly, and otherwise
 * wraps the binder in an IndoorLevelProxy.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IndoorLevelStub extends BinderStub implements OverlayDelegate {
    public static OverlayDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
        return queryLocalInterface instanceof OverlayDelegate ? (OverlayDelegate) queryLocalInterface : new IndoorLevelProxy(iBinder);
    }

    protected IndoorLevelStub() {
        super("com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
    }
}
