/*
 * Lazily builds the Street View fragment's delegate once both an Activity and a creation callback
 * are stored, and queues result listeners until then. createDelegate and setActivity each store
 * one prerequisite and then call createPanoramaIfReady, so the order of the two calls does not
 * matter. createPanoramaIfReady initializes maps and asks MapsDelegateFactory for a panorama
 * fragment delegate. It hands a StreetViewFragmentDelegate3 wrapper to the callback and replays
 * the queued listeners on it. Once the wrapper exists, getStreetViewPanoramaAsync forwards new
 * listeners straight to it.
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
import app.maps.internal.StreetViewPanoramaFragmentDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

@KeepName
public final class StreetViewFragmentDelegate extends DeferredLifecycleHelper<StreetViewFragmentDelegate3> {
    public final Fragment fragment;
    public Activity activity;
    public OnDelegateCreatedListener<StreetViewFragmentDelegate3> readyCallback;
    /**
     * Holds listeners added before the wrapper exists; they are drained in insertion order and
     * then cleared.
     */
    public final List<ResultListener> pendingCallbacks = new ArrayList<>();

    @KeepName
    public StreetViewFragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void createDelegate(OnDelegateCreatedListener<StreetViewFragmentDelegate3> readyCallback) {
        this.readyCallback = readyCallback;
        createPanoramaIfReady();
    }

    public final void getStreetViewPanoramaAsync(ResultListener callback) {
        StreetViewFragmentDelegate3 panorama = getDelegate();
        if (panorama != null) {
            panorama.onBinderEvent(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    /**
     * Static setter; once a panorama exists, a repeat call only replaces the field, because the
     * getDelegate() check skips creation.
     */
    public static void setActivity(StreetViewFragmentDelegate delegate, Activity activity) {
        delegate.activity = activity;
        delegate.createPanoramaIfReady();
    }

    public final void createPanoramaIfReady() {
        // All three conditions must hold; the getDelegate() check keeps a second panorama from
        // being built.
        if (this.activity != null && this.readyCallback != null && getDelegate() == null) {
            try {
                MapsInitializer.initialize(this.activity);
                // Unlike the map path, the result here is not null-checked before it is wrapped.
                StreetViewPanoramaFragmentDelegate panoramaFragmentDelegate = MapsDelegateFactory.getInstance(this.activity, null).createStreetViewPanoramaFragmentDelegate(ObjectWrapper.wrap(this.activity));
                // The callback is expected to store the wrapper so that getDelegate() below returns it;
                // otherwise the replay loop throws NullPointerException.
                this.readyCallback.onDelegateCreated(new StreetViewFragmentDelegate3(this.fragment, panoramaFragmentDelegate));
                for (ResultListener callback : this.pendingCallbacks) {
                    getDelegate().onBinderEvent(callback);
                }
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                // RemoteException is rethrown unchecked; only
                // GooglePlayServicesNotAvailableException is absorbed.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e2) {
                // Play services unavailable: no panorama is created.
            }
        }
    }
}
