/*
 * Forwards Fragment lifecycle calls one-for-one to a MapFragmentDelegate, turning each
 * RemoteException into the unchecked RuntimeRemoteException. Calls that carry a Bundle give the
 * delegate a fresh Bundle holding a copy of the caller's data, then copy whatever the delegate
 * left in it back into the caller's Bundle. onCreate also adds any "MapOptions" entry found in the
 * fragment's arguments. onEvent registers a map-ready listener through PanoramaReadyForwarder.
 */
package app.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public final class MapFragmentDelegate2 implements FeatureCallback {

    public final MapFragmentDelegate delegate;
    /**
     * Read only in onCreate, to fetch the fragment's arguments.
     */
    public final Fragment fragment;

    @Override
    public void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    @Override
    public void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    @Override
    public void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            delegate.onDestroyView();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    @Override
    public void onStop() {
        try {
            delegate.onStop();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public MapFragmentDelegate2(Fragment fragment, MapFragmentDelegate delegate) {
        // Both arguments are required; checkNotNull throws at construction rather than on the
        // first forwarded call.
        this.delegate = Preconditions.checkNotNull(delegate);
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public void onEvent(MapReadyListener mapReadyListener) {
        try {
            // The listener is not registered directly; it is wrapped together with this instance
            // in a PanoramaReadyForwarder first.
            this.delegate.getMapAsync(new PanoramaReadyForwarder(this, mapReadyListener));
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    /**
     * Forwards to the delegate's onExitAmbient, the counterpart of onEnterAmbient at the end of
     * this class; like that method it is not an override.
     */
    public void onPauseRemote() {
        try {
            this.delegate.onExitAmbient();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        IObjectWrapper viewWrapper;
        try {
            Bundle remoteState = new Bundle();
            // Copy in, call, copy back: the delegate reads the saved state from remoteState, and
            // anything it adds there is written back into savedInstanceState.
            BundleHelper.copyBundle(savedInstanceState, remoteState);
            viewWrapper = this.delegate.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), remoteState);
            BundleHelper.copyBundle(remoteState, savedInstanceState);
        }
        catch(RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }

        // The delegate returns its view wrapped in an IObjectWrapper; unwrapping yields an Object
        // that must be cast to View.
        return (View) ObjectWrapper.unwrap(viewWrapper);
    }

    @Override
    public void onInflate(Activity activity, Bundle attrs, @Nullable Bundle savedInstanceState) {
        // Bundle.getParcelable returns null when attrs has no "MapOptions" entry, and that null is
        // passed on as the options.
        GoogleMapOptions options = attrs.getParcelable("MapOptions");

        try {
            Bundle remoteState = new Bundle();
            BundleHelper.copyBundle(savedInstanceState, remoteState);
            this.delegate.onInflateWithOptions(ObjectWrapper.wrap(activity), options, remoteState);
            BundleHelper.copyBundle(remoteState, savedInstanceState);
            return;
        }
        catch(RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    @Override
    public void onDestroy() {
        try {
            delegate.onDestroy();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            Bundle remoteState = new Bundle();
            BundleHelper.copyBundle(savedInstanceState, remoteState);
            Bundle arguments = this.fragment.getArguments();
            // Options are added only when the arguments exist and hold the key, and before the
            // delegate's onCreate so it receives them in the same Bundle as the saved state.
            if(arguments != null && arguments.containsKey("MapOptions")) {
                BundleHelper.putParcelable(remoteState, "MapOptions", arguments.getParcelable("MapOptions"));
            }

            this.delegate.onCreate(remoteState);
            BundleHelper.copyBundle(remoteState, savedInstanceState);
        }
        catch(RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    @Override
    public void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            Bundle remoteState = new Bundle();
            // outState's existing entries are copied in first, so the delegate sees them and the
            // copy back returns them together with whatever it saved.
            BundleHelper.copyBundle(outState, remoteState);
            this.delegate.onSaveInstanceState(remoteState);
            BundleHelper.copyBundle(remoteState, outState);
        }
        catch(RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    /**
     * Same copy-in, copy-back pattern as the lifecycle methods, applied to the ambient details.
     */
    public void onEnterAmbient(@Nullable Bundle ambientDetails) {
        try {
            Bundle remoteDetails = new Bundle();
            BundleHelper.copyBundle(ambientDetails, remoteDetails);
            this.delegate.onEnterAmbient(remoteDetails);
            BundleHelper.copyBundle(remoteDetails, ambientDetails);
        }
        catch(RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }
}
