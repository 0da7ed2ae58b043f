/*
 * Lazily builds the map fragment's delegate once both an Activity and a creation callback are
 * stored, and queues map-ready listeners until then. createDelegate and setActivity each store one
 * prerequisite and then call createMapIfReady, so the two can arrive in either order.
 * createMapIfReady initializes maps and asks MapsDelegateFactory for a fragment delegate. It hands
 * a MapFragmentDelegate2 wrapper to the callback and then replays the queued listeners on it. Once
 * the delegate exists, addMapReadyCallback sends new listeners straight to it.
 */
package app.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.util.KeepName;
import app.maps.internal.MapsDelegateFactory;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

@KeepName
public final class MapFragmentDelegate extends DeferredLifecycleHelper<MapFragmentDelegate2> {
    public final Fragment fragment;
    public Activity activity;
    public OnDelegateCreatedListener<MapFragmentDelegate2> readyCallback;
    /**
     * Holds listeners added before the delegate exists; they are replayed in insertion order, then
     * cleared.
     */
    public final List<MapReadyListener> pendingCallbacks = new ArrayList<>();

    @KeepName
    public MapFragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void createDelegate(OnDelegateCreatedListener<MapFragmentDelegate2> callback) {
        this.readyCallback = callback;
        this.createMapIfReady();
    }

    public final void addMapReadyCallback(MapReadyListener callback) {
        MapFragmentDelegate2 map = getDelegate();
        if (map != null) {
            map.onEvent(callback);
        } else {
            this.pendingCallbacks.add(callback);
        }
    }

    /**
     * Static setter; after the map exists a later call only replaces the field, because
     * createMapIfReady skips when getDelegate() is non-null.
     */
    public static void setActivity(MapFragmentDelegate mapFragmentDelegate, Activity activity) {
        mapFragmentDelegate.activity = activity;
        mapFragmentDelegate.createMapIfReady();
    }

    public final void createMapIfReady() {
        // getDelegate() == null keeps this from building a second map.
        if (this.activity != null && this.readyCallback != null && getDelegate() == null) {
            try {
                MapsInitializer.initialize(this.activity);
                app.maps.internal.MapFragmentDelegate delegate = MapsDelegateFactory.getInstance(this.activity, null).createMapFragmentDelegate(ObjectWrapper.wrap(this.activity));
                // A null delegate from the factory returns early, leaving the pending listeners
                // queued for a later attempt.
                if (delegate == null) return;
                // The callback must store the wrapper so getDelegate() below is non-null during replay.
                this.readyCallback.onDelegateCreated(new MapFragmentDelegate2(this.fragment, delegate));
                for (MapReadyListener callback : pendingCallbacks) {
                    getDelegate().onEvent(callback);
                }
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                // RemoteException is rethrown unchecked, so callers of createDelegate or
                // setActivity see it as a runtime error.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e2) {
                // Play services unavailable: no map is created.
            }
        }
    }
}
