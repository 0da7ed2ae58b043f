/*
 * Lazily creates the map view delegate for a container and queues map-ready listeners until that
 * delegate exists. getStreetViewPanoramaAsync stores the callback and calls tryCreateDelegate.
 * That method initializes maps, builds a MapViewDelegate from the context and options, and hands a
 * new StreetViewPanoramaDelegate to the callback. It then drains the listeners queued by
 * runWhenReady. Creation is skipped while no callback is set or once getDelegate returns non-null.
 */
package app.maps;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import app.maps.internal.MapViewDelegate;
import app.maps.internal.MapViewDelegateCreator;
import app.util.KeepName;
import app.wrapper.Callback;
import app.wrapper.FragmentHolder;
import com.google.android.gms.dynamic.ObjectWrapper;

@KeepName
public final class StreetViewViewBuilder extends FragmentHolder<StreetViewPanoramaDelegate> {

    public final ViewGroup container;
    public final Context context;
    @Nullable
    public final GoogleMapOptions options;
    public Callback<StreetViewPanoramaDelegate> onPanoramaReadyListener;

    public final List<MapReadyListener> pendingActions = new ArrayList<>();

    @KeepName
    public StreetViewViewBuilder(ViewGroup container, Context context, @Nullable GoogleMapOptions options) {
        this.container = container;
        this.context = context;
        this.options = options;
    }

    public final void tryCreateDelegate() {
        // Nothing is created before a callback has been registered, and a call made after the
        // delegate exists does nothing.
        if (onPanoramaReadyListener != null && getDelegate() == null) {
            try {
                MapsInitializer.initialize(context);
                MapViewDelegate mapViewDelegate = MapViewDelegateCreator.getCreator(context, null).createDelegate(ObjectWrapper.wrap(context), options);
                // A null result leaves the delegate unset and the queue intact, so a later call to
                // tryCreateDelegate tries again.
                if (mapViewDelegate == null) {
                    return;
                }

                onPanoramaReadyListener.onCallback(new StreetViewPanoramaDelegate(container, mapViewDelegate));

                // This relies on the callback having stored the new delegate, so that getDelegate
                // is non-null by this point.
                for (MapReadyListener pendingAction : pendingActions) {
                    getDelegate().getMapAsync(pendingAction);
                }

                pendingActions.clear(); // Clear pending actions after execution
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException ignored) {
            }
        }
    }

    public final void runWhenReady(MapReadyListener action) {
        // Once the delegate exists, listeners go straight to it; before that, they wait in
        // pendingActions until tryCreateDelegate drains them.
        if (getDelegate() != null) {
            getDelegate().getMapAsync(action);
        } else {
            pendingActions.add(action);
        }
    }

    @Override
    public final void getStreetViewPanoramaAsync(Callback<StreetViewPanoramaDelegate> onPanoramaReadyListener) {
        this.onPanoramaReadyListener = onPanoramaReadyListener;

        tryCreateDelegate();
    }
}
