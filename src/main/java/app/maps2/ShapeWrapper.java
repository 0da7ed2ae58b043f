/*
 * Client-side handle around an IndexedBinders delegate, paired with the shared ShimHolder
 * instance. Each public method makes one remote call. getItems also turns each returned binder
 * into a MarkerHandle through IndoorLevelStub.asInterface.
 */
package app.maps2;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import maps.internal.IndexedBinders;
import maps.internal.IndoorLevelStub;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Forwards each call to a remote IndexedBinders and turns RemoteException into the unchecked
 * RuntimeRemoteException.
 */
public final class ShapeWrapper {
    public final IndexedBinders delegate;
    public final ShimHolder shim;

    public ShapeWrapper(IndexedBinders delegate) {
        // Callers never supply the shim; every wrapper takes the one ShimHolder.INSTANCE.
        ShimHolder shim = ShimHolder.INSTANCE;
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
        this.shim = Preconditions.checkNotNull(shim, "shim");
    }

    @Override
    public boolean equals(@androidx.annotation.NonNull Object other) {
        if (!(other instanceof ShapeWrapper)) {
            // A non-ShapeWrapper argument returns false with no remote call; otherwise the two
            // delegates are compared through isSameAs.
            return false;
        } else {
            try {
                return this.delegate.isSameAs(((ShapeWrapper) other).delegate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public int getLevel() {
        try {
            // The level is whatever the delegate's getCount reports.
            return this.delegate.getCount();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The hash is the delegate's getIndex value, computed remotely in the same way as
            // equals.
            return this.delegate.getIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isVisible() {
        try {
            return this.delegate.isEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public List<MarkerHandle> getItems() {
        try {
            List<IBinder> binders = this.delegate.getBinders();
            // Pre-sized to the binder count. The result keeps the delegate's order with one
            // MarkerHandle per binder, and an empty binder list yields an empty list.
            List<MarkerHandle> items = new ArrayList<>(binders.size());

            for (IBinder binder : binders) {
                items.add(new MarkerHandle(IndoorLevelStub.asInterface(binder)));
            }

            return items;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public int getItemCount() {
        try {
            // The count comes from the delegate's getFlags, not from the size of the getItems
            // list.
            return this.delegate.getFlags();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
