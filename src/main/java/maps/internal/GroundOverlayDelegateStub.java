/*
 * Abstract binder stub for the ground overlay interface, registered under its descriptor.
 * asInterface returns null for a null binder, the local object when queryLocalInterface finds a
 * GroundOverlayDelegate in this process, and otherwise a GroundOverlayProxy around the binder.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GroundOverlayDelegateStub extends BinderStub implements GroundOverlayDelegate {
    public static GroundOverlayDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
        if (queryLocalInterface instanceof GroundOverlayDelegate) {
            return (GroundOverlayDelegate) queryLocalInterface;
        }
        return new GroundOverlayProxy(binder);
    }

    protected GroundOverlayDelegateStub() {
        super("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }
}
