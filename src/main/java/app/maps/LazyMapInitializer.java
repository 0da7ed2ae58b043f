/*
 * Holds off creating the remote map fragment delegate until both an Activity and a creation
 * callback have been supplied. Once both are present, it wraps the delegate in a
 * MapFragmentAdapter and hands it to that callback. attachActivity and createDelegate may arrive
 * in either order: each stores its piece and calls tryInitializeMap, which waits until both are
 * present and does nothing once a delegate exists. Map-ready listeners requested before that point
 * wait in pendingCallbacks and are replayed afterwards; later ones go straight to the delegate.
 */
package app.maps;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.maps.internal.MapFragmentDelegate;
import app.maps.internal.MapsDelegateFactory;
import app.util.KeepName;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;

@KeepName
public final class LazyMapInitializer extends DeferredLifecycleHelper<MapFragmentAdapter> {

    public Activity activity;
    public OnDelegateCreatedListener<MapFragmentAdapter> readyCallback;
    public final Fragment fragment;
    /**
     * Listeners from getMapAsync that arrived while getDelegate() was null; emptied once they have
     * been replayed.
     */
    public final List<MapReadyListener> pendingCallbacks = new ArrayList<>();

    @KeepName
    public LazyMapInitializer(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void tryInitializeMap() {
        // The guard makes repeated calls harmless: a missing activity or callback means wait, and
        // an existing delegate means the work is already done.
        if(this.activity == null || this.readyCallback == null || this.getDelegate() != null) {
            return;
        }

        try {
            MapsInitializer.initialize(this.activity);
            MapFragmentDelegate mapFragmentDelegate =
                    MapsDelegateFactory.getInstance(this.activity, null)
                            .createMapFragmentDelegate(ObjectWrapper.wrap(this.activity));

            // On a null delegate the callback is not invoked and queued listeners stay queued, so
            // a later call can still deliver them.
            if(mapFragmentDelegate == null) {
                return;
            }

            this.readyCallback.onDelegateCreated(new MapFragmentAdapter(this.fragment, mapFragmentDelegate));
            // Deliver the callbacks that were registered before the delegate existed.
            Iterator<MapReadyListener> iterator = this.pendingCallbacks.iterator();
            while(iterator.hasNext()) {
                this.getDelegate().onEvent(iterator.next());
            }

            // Cleared only after the loop has handed every queued listener on, so none is
            // delivered twice.
            this.pendingCallbacks.clear();
        }
        catch(GooglePlayServicesNotAvailableException ignored) {
        }
        catch(RemoteException rex) {
            // Remote failures surface unchecked, while an unavailable Play services install is
            // swallowed above and leaves listeners queued.
            throw new RuntimeRemoteException(rex);
        }
    }

    public final void getMapAsync(MapReadyListener callback) {
        if(this.getDelegate() != null) {
            this.getDelegate().onEvent(callback);
        }
        else {
            this.pendingCallbacks.add(callback);
        }
    }


    public static void attachActivity(LazyMapInitializer initializer, Activity activity) {
        initializer.activity = activity;
        initializer.tryInitializeMap();
    }

    @Override
    public final void createDelegate(OnDelegateCreatedListener<MapFragmentAdapter> callback) {
        this.readyCallback = callback;
        this.tryInitializeMap();
    }
}
