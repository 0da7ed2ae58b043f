package app.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.util.KeepName;
import remote.MapsFactory;
import app.maps.internal.StreetViewPanoramaFragmentDelegate;
import app.wrapper.Callback;
import app.wrapper.FragmentHolder;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the Street View panorama only once both an activity and a ready callback are present,
 * whichever comes first.
 */
@KeepName
public final class StreetViewFragmentDelegate extends FragmentHolder<StreetViewPanoramaWrapper> {
    public final Fragment fragment;
    public Activity activity;
    public Callback<StreetViewPanoramaWrapper> readyCallback;
    /**
     * Callbacks asked for before the panorama exists; they are replayed once it is created.
     */
    public final List<StreetViewPanoramaReadyCallback> pendingCallbacks = new ArrayList<>();

    @KeepName
    public StreetViewFragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setCallback(Callback<StreetViewPanoramaWrapper> readyCallback) {
        this.readyCallback = readyCallback;
        createPanoramaIfReady();
    }

    public final void getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallback callback) {
        StreetViewPanoramaWrapper panorama = get();
        if (panorama != null) {
            panorama.getStreetViewPanoramaAsync(callback);
        } else {
            // Queued, not dropped, so early callers still get the panorama.
            pendingCallbacks.add(callback);
        }
    }

    public static void setActivity(StreetViewFragmentDelegate delegate, Activity activity) {
        delegate.activity = activity;
        delegate.createPanoramaIfReady();
    }

    public final void createPanoramaIfReady() {
        // All three checks make repeated calls a no-op once the panorama exists.
        if (this.activity != null && this.readyCallback != null && get() == null) {
            try {
                MapsInitializer.initialize(this.activity);
                StreetViewPanoramaFragmentDelegate panoramaFragmentDelegate = MapsFactory.create(this.activity, null).newStreetViewPanoramaFragmentDelegate(ObjectWrapper.wrap(this.activity));
                // The callback is expected to store the wrapper so that get() below returns it;
                // otherwise the replay loop throws NullPointerException.
                this.readyCallback.onResult(new StreetViewPanoramaWrapper(this.fragment, panoramaFragmentDelegate));
                for (StreetViewPanoramaReadyCallback callback : this.pendingCallbacks) {
                    get().getStreetViewPanoramaAsync(callback);
                }
                // Cleared after replay so no callback is delivered twice.
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                // Remote failures become unchecked; the Play services case leaves pending
                // callbacks queued.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e2) {
                // Play services unavailable: no panorama is created.
            }
        }
    }
}
