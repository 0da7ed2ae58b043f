/*
 * Abstract binder stub registered under the indoor building descriptor. asInterface returns null
 * for a null binder, the local IndexedBinders object that queryLocalInterface finds in this
 * process, or else a new IndoorBuildingDelegateProxy around the binder.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IndoorBuildingDelegateStub extends BinderStub implements IndexedBinders {
    public static IndexedBinders asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
        if (queryLocalInterface instanceof IndexedBinders) {
            return (IndexedBinders) queryLocalInterface;
        }
        return new IndoorBuildingDelegateProxy(binder);
    }

    protected IndoorBuildingDelegateStub() {
        super("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
    }
}
