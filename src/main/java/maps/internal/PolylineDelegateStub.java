/*
 * Abstract binder stub for the polyline interface. asInterface maps a null binder to null, returns
 * the in-process PolylineDelegate that queryLocalInterface finds, and otherwise wraps the binder
 * in a PolylineProxy so calls go across processes.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolylineDelegateStub extends BinderStub implements PolylineDelegate {
    public static PolylineDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
        if (queryLocalInterface instanceof PolylineDelegate) {
            return (PolylineDelegate) queryLocalInterface;
        }
        return new PolylineProxy(binder);
    }

    protected PolylineDelegateStub() {
        super("com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }
}
