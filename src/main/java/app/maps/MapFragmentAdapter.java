/*
 * Forwards a Fragment's lifecycle calls to a MapFragmentDelegate, turning each checked
 * RemoteException into an unchecked RuntimeRemoteException. Calls that carry a Bundle give the
 * delegate a fresh Bundle filled from the caller's through BundleHelper.copyBundle, then copy it
 * back once the delegate returns, so the delegate never holds the caller's Bundle object. The
 * fragment is read only in onCreate, to pass along any "MapOptions" from its arguments. The
 * inflater, container, activity and returned view cross to the delegate inside ObjectWrapper.
 */
package app.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;
import app.maps.internal.BundleHelper;
import app.maps.internal.FeatureCallback;
import app.maps.internal.MapFragmentDelegate;
import app.util.KeepName;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

@KeepName
public final class MapFragmentAdapter implements FeatureCallback {
    public final MapFragmentDelegate delegate;
    public final Fragment fragment;

    public MapFragmentAdapter(Fragment owner, MapFragmentDelegate delegate) {
        // Preconditions.checkNotNull throws NullPointerException on null. The delegate is checked
        // before the owner, so if both are null the error comes from the delegate.
        this.delegate = Preconditions.checkNotNull(delegate);
        this.fragment = Preconditions.checkNotNull(owner);
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            // The remote failure is rethrown unchecked, wrapping the original exception, and every
            // method below follows the same pattern.
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Forwards to the delegate's onExitAmbient, the counterpart of onEnterAmbient below. Like
     * onEnterAmbient, it is not an override of FeatureCallback.
     */
    public final void onPauseRemote() {
        try {
            this.delegate.onExitAmbient();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onEvent(MapReadyListener callback) {
        try {
            // The listener reaches the delegate only wrapped in a MapReadyAdapter, which also
            // holds this adapter.
            this.delegate.getMapAsync(new MapReadyAdapter(this, callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        IObjectWrapper result;
        try {
            Bundle wrappedSavedInstanceState = new Bundle();
            BundleHelper.copyBundle(savedInstanceState, wrappedSavedInstanceState);
            // Temporarily permit all thread-policy operations while the view is created.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            // The builder starts from the current policy and only adds permitAll. Because
            // oldPolicy is restored in the finally block, a failing onCreateView still leaves the
            // thread's policy as it was.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
            try {
                result = this.delegate.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), wrappedSavedInstanceState);
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
            // This runs only if onCreateView returned normally; otherwise whatever the delegate
            // wrote never reaches the caller's bundle.
            BundleHelper.copyBundle(wrappedSavedInstanceState, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // result is always assigned when this line is reached, because a RemoteException leaves
        // the method first. The unwrapped object is cast to View, so any other type throws
        // ClassCastException.
        return (View) ObjectWrapper.unwrap(result);
    }

    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, @Nullable Bundle savedInstanceState) {
        // attrs must be non-null, since getParcelable is called on it outside the try. A missing
        // "MapOptions" entry yields null, and that null is passed to the delegate as the options.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) attrs.getParcelable("MapOptions");
        try {
            Bundle wrappedSavedInstanceState = new Bundle();
            BundleHelper.copyBundle(savedInstanceState, wrappedSavedInstanceState);
            this.delegate.onInflateWithOptions(ObjectWrapper.wrap(activity), googleMapOptions, wrappedSavedInstanceState);
            BundleHelper.copyBundle(wrappedSavedInstanceState, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            Bundle wrappedSavedInstanceState = new Bundle();
            BundleHelper.copyBundle(savedInstanceState, wrappedSavedInstanceState);
            Bundle arguments = this.fragment.getArguments();
            // Options are added only when the fragment has arguments that contain "MapOptions";
            // otherwise the delegate's bundle holds just the copied saved state.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                BundleHelper.putParcelable(wrappedSavedInstanceState, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.delegate.onCreate(wrappedSavedInstanceState);
            BundleHelper.copyBundle(wrappedSavedInstanceState, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            // This uses the same copy-in, call, copy-back order as onCreate, so anything the
            // delegate saves reaches outState only through the final copy.
            Bundle wrappedOutState = new Bundle();
            BundleHelper.copyBundle(outState, wrappedOutState);
            this.delegate.onSaveInstanceState(wrappedOutState);
            BundleHelper.copyBundle(wrappedOutState, outState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void onEnterAmbient(@Nullable Bundle ambientDetails) {
        try {
            Bundle wrappedAmbientDetails = new Bundle();
            BundleHelper.copyBundle(ambientDetails, wrappedAmbientDetails);
            this.delegate.onEnterAmbient(wrappedAmbientDetails);
            BundleHelper.copyBundle(wrappedAmbientDetails, ambientDetails);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
