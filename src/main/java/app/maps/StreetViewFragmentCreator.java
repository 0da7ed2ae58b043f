/*
 * Lazily creates the Street View fragment delegate once both an Activity and a creation listener
 * are known, then replays callbacks that were queued before it existed. setActivity and
 * createDelegate may arrive in either order; each stores its value and calls initializeIfReady, so
 * whichever comes second triggers creation. Until then, runWhenReady keeps callbacks in
 * pendingCallbacks.
 */
package app.maps;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

import app.maps.internal.MapsDelegateFactory;
import app.maps.internal.StreetViewPanoramaFragmentDelegate;
import app.util.KeepName;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;

@KeepName
public final class StreetViewFragmentCreator extends DeferredLifecycleHelper<StreetViewFragmentDelegate2> {
    public Activity activity;
    public OnDelegateCreatedListener<StreetViewFragmentDelegate2> creationListener;
    public final Fragment fragment;
    /**
     * Callbacks waiting for the delegate, kept in arrival order; repeats are allowed, so a
     * callback added twice is delivered twice.
     */
    public final List<ResultListener> pendingCallbacks = new ArrayList<>();

    @KeepName
    public StreetViewFragmentCreator(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void initializeIfReady() {
        // The getDelegate() == null test makes repeat calls do nothing once a delegate exists.
        if (this.activity != null && this.creationListener != null && getDelegate() == null) {
            try {
                MapsInitializer.initialize(this.activity);
                StreetViewPanoramaFragmentDelegate createStreetViewPanoramaFragmentDelegate = MapsDelegateFactory.getInstance(this.activity, null).createStreetViewPanoramaFragmentDelegate(ObjectWrapper.wrap(this.activity));
                this.creationListener.onDelegateCreated(new StreetViewFragmentDelegate2(this.fragment, createStreetViewPanoramaFragmentDelegate));
                // Queued callbacks are delivered in the order they were added, then cleared so
                // none is sent again on a later call.
                for (ResultListener callback : this.pendingCallbacks) {
                    getDelegate().onBinderEvent(callback);
                }
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                // Remote failures surface as the unchecked RuntimeRemoteException; a missing Play
                // services install leaves the delegate null and the queue intact, so a later call
                // can try again.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e2) {
                // Without Play services the delegate is simply not created.
            }
        }
    }

    public final void runWhenReady(ResultListener callback) {
        if (getDelegate() != null) {
            getDelegate().onBinderEvent(callback);
        } else {
            this.pendingCallbacks.add(callback);
        }
    }

    public static void setActivity(final StreetViewFragmentCreator streetViewFragmentCreator, final Activity activity) {
        streetViewFragmentCreator.activity = activity;
        streetViewFragmentCreator.initializeIfReady();
    }

    @Override
    public final void createDelegate(OnDelegateCreatedListener<StreetViewFragmentDelegate2> callback) {
        this.creationListener = callback;
        initializeIfReady();
    }
}
