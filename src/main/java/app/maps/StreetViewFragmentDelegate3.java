/*
 * Adapts a platform Fragment's lifecycle to a StreetViewPanoramaFragmentDelegate. Each lifecycle
 * method calls the matching delegate method and rethrows any RemoteException as an unchecked
 * RuntimeRemoteException. Methods taking a Bundle never pass the caller's Bundle directly: they
 * copy it into a fresh Bundle, let the delegate work on that copy, then copy it back so the
 * delegate's changes reach the caller. onCreate also injects the fragment's
 * StreetViewPanoramaOptions argument into that copy. Views cross the delegate boundary wrapped in
 * ObjectWrapper and are unwrapped on return.
 */
package app.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;
import app.maps.internal.BundleHelper;
import app.maps.internal.ListenerBase;
import app.maps.internal.StreetViewPanoramaFragmentDelegate;
import app.util.KeepName;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

@KeepName
public final class StreetViewFragmentDelegate3 implements ListenerBase {

    public final Fragment fragment;
    public final StreetViewPanoramaFragmentDelegate delegate;

    public StreetViewFragmentDelegate3(Fragment fragment, StreetViewPanoramaFragmentDelegate impl) {
        // Both constructor arguments are checked with Preconditions.checkNotNull, which throws at
        // construction on null. Later lifecycle calls can then use the fields without null checks.
        this.delegate = Preconditions.checkNotNull(impl);
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public final void onStart() {
        try {
            delegate.onStart();
        } catch (RemoteException e) {
            // Converting the checked exception keeps the overridden signature free of
            // RemoteException; every lifecycle method below follows the same pattern.
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        try {
            // The delegate works on this fresh Bundle, never the caller's. The copy-back after the
            // call is what carries the delegate's changes to the caller.
            Bundle originalBundle = new Bundle();
            BundleHelper.copyBundle(bundle, originalBundle);
            IObjectWrapper wrappedView = delegate.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), originalBundle);
            BundleHelper.copyBundle(originalBundle, bundle);
            // The delegate returns its view wrapped, so it is unwrapped and cast to View here. The
            // cast throws ClassCastException if the wrapped object is not a View.
            return (View) ObjectWrapper.unwrap(wrappedView);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle options, @Nullable Bundle bundle) {
        try {
            Bundle originalBundle = new Bundle();
            BundleHelper.copyBundle(bundle, originalBundle);
            delegate.onInflateWithOptions(ObjectWrapper.wrap(activity), null, originalBundle);
            BundleHelper.copyBundle(originalBundle, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            Bundle originalBundle = new Bundle();
            BundleHelper.copyBundle(savedInstanceState, originalBundle);

            // getArguments returns null when no arguments were set on the fragment, hence the null
            // check before looking up the options key.
            Bundle args = fragment.getArguments();
            if (args != null && args.containsKey("StreetViewPanoramaOptions")) {
                // The options go into the copy before delegate.onCreate, so the delegate reads
                // them together with any saved state. They are also part of the copy that is
                // copied back into savedInstanceState afterwards.
                BundleHelper.putParcelable(originalBundle, "StreetViewPanoramaOptions", args.getParcelable("StreetViewPanoramaOptions"));
            }

            delegate.onCreate(originalBundle);
            BundleHelper.copyBundle(originalBundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle originalBundle = new Bundle();
            BundleHelper.copyBundle(outState, originalBundle);
            // Saving state goes through the delegate with a copy of outState, then the result is
            // copied back.
            delegate.onSaveInstanceState(originalBundle);
            BundleHelper.copyBundle(originalBundle, outState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onBinderEvent(ResultListener listener) {
        try {
            // Nothing is returned here. The listener gets its result only through the
            // StreetViewReadyAdapter built from this instance and the listener, which is given to
            // the delegate.
            delegate.getStreetViewPanoramaAsync(new StreetViewReadyAdapter(this, listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
