/*
 * Bridges fragment lifecycle calls to a remote StreetViewPanoramaFragmentDelegate. Each lifecycle
 * method forwards to the matching delegate call and rethrows RemoteException as the unchecked
 * RuntimeRemoteException. Methods that take a Bundle give the delegate a fresh Bundle filled from
 * the caller's, then copy the delegate's result back, so the caller sees changes without passing
 * its own object across. Panorama requests go through onBinderEvent, which wraps the listener in a
 * MapCallbackAdapter.
 */
package app.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.common.internal.Preconditions;
import app.maps.internal.BundleHelper;
import app.maps.internal.ListenerBase;
import app.maps.internal.StreetViewPanoramaFragmentDelegate;
import app.util.KeepName;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

@KeepName
public final class StreetViewFragmentDelegate2 implements ListenerBase {
    public final StreetViewPanoramaFragmentDelegate delegate;
    public final Fragment fragment;

    /**
     * Both fields are checked here, and construction throws if either is null, so later methods
     * can use them without checks.
     */
    public StreetViewFragmentDelegate2(Fragment fragment, StreetViewPanoramaFragmentDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
        this.fragment = Preconditions.checkNotNull(fragment);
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
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable final Bundle bundle) {
        try {
            // The remote delegate works on a copy; its changes are copied back afterwards.
            Bundle bundle2 = new Bundle();
            BundleHelper.copyBundle(bundle, bundle2);
            StreetViewPanoramaFragmentDelegate streetViewPanoramaFragmentDelegate = this.delegate;
            IObjectWrapper wrap = ObjectWrapper.wrap(layoutInflater);
            IObjectWrapper wrap2 = ObjectWrapper.wrap(viewGroup);
            // The inflater and container cross to the delegate as ObjectWrappers, and the returned
            // wrapper is unwrapped and cast to View; a result that is not a View fails that cast.
            IObjectWrapper view = streetViewPanoramaFragmentDelegate.onCreateView(wrap, wrap2, bundle2);
            BundleHelper.copyBundle(bundle2, bundle);
            return (View) ObjectWrapper.unwrap(view);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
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
    public final void onInflate(Activity activity, Bundle bundle, @Nullable Bundle bundle2) {
        try {
            Bundle bundle3 = new Bundle();
            BundleHelper.copyBundle(bundle2, bundle3);
            // Only the copied options Bundle is sent, with null as the middle argument; the
            // method's second Bundle parameter is not passed on.
            this.delegate.onInflateWithOptions(ObjectWrapper.wrap(activity), null, bundle3);
            BundleHelper.copyBundle(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleHelper.copyBundle(bundle, bundle2);
            Bundle arguments = this.fragment.getArguments();
            // Options stored in the fragment arguments under StreetViewPanoramaOptions are added
            // to the working copy, so the delegate receives them alongside the saved state in
            // onCreate; with no arguments, or without that key, only the saved state is passed.
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                BundleHelper.putParcelable(bundle2, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }
            this.delegate.onCreate(bundle2);
            BundleHelper.copyBundle(bundle2, bundle);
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

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleHelper.copyBundle(bundle, bundle2);
            // Saving follows the same copy-in, copy-out order: the delegate writes its state into
            // the copy, which is then copied into the caller's Bundle.
            this.delegate.onSaveInstanceState(bundle2);
            BundleHelper.copyBundle(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onBinderEvent(ResultListener listener) {
        try {
            // Each call registers a new MapCallbackAdapter holding this object and the listener,
            // so the same listener passed twice is registered twice.
            delegate.getStreetViewPanoramaAsync(new MapCallbackAdapter(this, listener));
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

}
