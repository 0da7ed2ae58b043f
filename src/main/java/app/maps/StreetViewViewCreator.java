/*
 * Lazily builds a StreetViewPanoramaView inside the given container once a creation listener is
 * supplied, then replays panorama requests queued before that. The context, container and optional
 * options come from the constructor, so a call to getStreetViewPanoramaAsync alone triggers
 * creation through initializeIfReady. runWhenReady forwards a request at once if a view exists and
 * otherwise queues it.
 */
package app.maps;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

import app.maps.internal.MapViewDelegate;
import app.maps.internal.MapsDelegateFactory;
import app.util.KeepName;
import app.wrapper.Callback;
import app.wrapper.FragmentHolder;
import com.google.android.gms.dynamic.ObjectWrapper;

@KeepName
public final class StreetViewViewCreator extends FragmentHolder<StreetViewPanoramaView> {
    public Callback<StreetViewPanoramaView> creationListener;
    public final ViewGroup container;
    public final Context context;
    @Nullable
    public final StreetViewPanoramaOptions options;
    public final List<ResultListener> pendingCallbacks = new ArrayList<>();

    @KeepName
    public StreetViewViewCreator(ViewGroup viewGroup, Context context, @Nullable StreetViewPanoramaOptions streetViewPanoramaOptions) {
        this.container = viewGroup;
        this.context = context;
        this.options = streetViewPanoramaOptions;
    }

    public final void initializeIfReady() {
        // Unlike the fragment path, no Activity is awaited; the null check on getDelegate() keeps
        // a later listener from creating a second view.
        if (this.creationListener != null && getDelegate() == null) {
            try {
                MapsInitializer.initialize(this.context);
                MapViewDelegate createMapViewDelegate = MapsDelegateFactory.getInstance(this.context, null).createMapViewDelegate(ObjectWrapper.wrap(this.context), this.options);
                this.creationListener.onResult(new StreetViewPanoramaView(this.container, createMapViewDelegate));
                // Queued requests go to the new view in insertion order, and the list is then
                // cleared so each is sent once.
                for (ResultListener callback : this.pendingCallbacks) {
                    getDelegate().getStreetViewPanoramaAsync(callback);
                }
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                // Remote failures become RuntimeRemoteException; without Play services nothing is
                // created, and queued requests stay until a later attempt.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e2) {
                // Without Play services the panorama is simply not created.
            }
        }
    }

    public final void runWhenReady(ResultListener callback) {
        if (getDelegate() != null) {
            getDelegate().getStreetViewPanoramaAsync(callback);
        } else {
            this.pendingCallbacks.add(callback);
        }
    }

    @Override
    public final void getStreetViewPanoramaAsync(Callback<StreetViewPanoramaView> callback) {
        this.creationListener = callback;
        initializeIfReady();
    }
}
