package app.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.util.KeepName;
import remote.MapsFactory;
import remote.RemoteMapFragmentDelegate;
import app.wrapper.Callback;
import app.wrapper.FragmentHolder;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the map only once both activity and ready callback are set, in either order.
 */
@KeepName
public final class MapFragmentDelegate extends FragmentHolder<GoogleMapWrapper> {
    public final Fragment fragment;
    public Activity activity;
    public Callback<GoogleMapWrapper> readyCallback;
    /**
     * Map callbacks asked for before the map exists; replayed once it is created.
     */
    public final List<MapReadyListener> pendingCallbacks = new ArrayList<>();

    @KeepName
    public MapFragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setCallback(Callback<GoogleMapWrapper> callback) {
        this.readyCallback = callback;
        this.createMapIfReady();
    }

    public final void addMapReadyCallback(MapReadyListener callback) {
        GoogleMapWrapper map = get();
        if (map != null) {
            map.getMapAsync(callback);
        } else {
            // Queued until createMapIfReady succeeds.
            this.pendingCallbacks.add(callback);
        }
    }

    public static void setActivity(MapFragmentDelegate mapFragmentDelegate, Activity activity) {
        mapFragmentDelegate.activity = activity;
        mapFragmentDelegate.createMapIfReady();
    }

    public final void createMapIfReady() {
        // get() == null keeps this from building a second map.
        if (this.activity != null && this.readyCallback != null && get() == null) {
            try {
                MapsInitializer.initialize(this.activity);
                RemoteMapFragmentDelegate delegate = MapsFactory.create(this.activity, null).newMapFragmentDelegate(ObjectWrapper.wrap(this.activity));
                // A null delegate stops here, leaving pending callbacks queued for a later
                // attempt.
                if (delegate == null) return;
                // The callback must store the wrapper so get() below is non-null during replay.
                this.readyCallback.onResult(new GoogleMapWrapper(this.fragment, delegate));
                for (MapReadyListener callback : pendingCallbacks) {
                    get().getMapAsync(callback);
                }
                // Cleared after replay so each callback fires once.
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                // Play services missing is silent; RemoteException is rethrown unchecked.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e2) {
                // Play services unavailable: no map is created.
            }
        }
    }
}
