/*
 * Wraps a GoogleMapDelegate in a map API that takes plain listeners and options and returns
 * wrapper objects. Each public call forwards to the delegate and rethrows any RemoteException as
 * an unchecked RuntimeRemoteException with the original as its cause. Getters either return the
 * delegate's value directly or wrap a returned delegate object in a type from app.maps2. Listener
 * setters share one pattern: null clears the delegate's slot, and anything else is wrapped in an
 * adapter built from this controller and the listener. The only mutable state is the cached
 * UiSettingsDelegate; the delegate itself is fixed at construction.
 */
package app.maps;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.TileOverlayOptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import app.maps.internal.GoogleMapDelegate;
import com.google.android.gms.maps.CameraUpdate;
import app.maps2.PanoramaLocationEvent;
import app.maps2.GroundOverlay;
import app.maps2.PanoramaOrientationEvent;
import app.maps2.PolygonHandle;
import app.maps2.Polyline;
import app.maps2.ShapeWrapper;
import app.maps2.GroundOverlayProxy;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.common.internal.Preconditions;
import maps.internal.GroundOverlayDelegate;
import maps.internal.IndexedBinders;
import maps.internal.MarkerDelegate;
import maps.internal.TileOverlayDelegate;

/**
 * Not final, and several methods below are non-final too (getIndoorBuilding, onLowMemory,
 * setLatLngBoundsForCameraTarget, the zoom preference setters, setMapStyle,
 * setOnMapLoadedCallback), so a subclass can override those while the final ones keep the
 * forwarding behaviour.
 */
public class MapController {
    /**
     * Public and final: outside code can call the delegate directly, bypassing the null checks and
     * exception conversion done here.
     */
    public final GoogleMapDelegate delegate;
    /**
     * Null until the first getUiSettings call. It is public and not final, so setting it back to
     * null from outside makes the next getUiSettings build a new wrapper from the delegate.
     */
    public UiSettingsDelegate uiSettings;

    /**
     * A null delegate fails here with the null check rather than later, so no other method has to
     * guard against a missing delegate.
     */
    public MapController(@NonNull GoogleMapDelegate delegate) {
        // The delegate is fixed for the life of the controller. Every wrapper built here (markers,
        // overlays, projection, UiSettingsDelegate) talks to this same delegate.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * Each call asks the delegate afresh; the returned position is not cached here, so it reflects
     * the camera at the time of the call.
     */
    @NonNull
    public final CameraPosition getCameraPosition() {
        try {
            return delegate.getCameraPosition();
        } catch (RemoteException e) {
            // The same conversion appears in every method: callers see an unchecked exception and
            // need no try block, and getCause() still gives the RemoteException.
            throw new RuntimeRemoteException(e);
        }
    }


    /**
     * Returns null when the delegate reports no focused building. Otherwise each call builds a new
     * ShapeWrapper around the returned binder, so two calls give two distinct wrapper objects.
     */
    @Nullable
    public ShapeWrapper getIndoorBuilding() {
        try {
            IndexedBinders indoorBuildingDelegate = delegate.getFocusedBuilding();
            if (indoorBuildingDelegate != null){
                return new ShapeWrapper(indoorBuildingDelegate);
            }
            return null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Read from the delegate on each call and not cached. getMinZoomLevel below follows the same
     * path.
     */
    public final float getMaxZoomLevel() {
        try {
            return delegate.getMaxZoomLevel();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getMinZoomLevel() {
        try {
            return delegate.getMinZoomLevel();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Deprecated in favour of listener-based location updates. The delegate's Location is returned
     * as is, with no further handling in this method.
     */
    @Deprecated
    @NonNull
    public final Location getMyLocation() {
        try {
            return delegate.getMyLocation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public final ProjectionDelegate getProjection() {
        try {
            // A new ProjectionDelegate is built on every call, so callers should not hold one across
            // camera moves and expect it to follow the map.
            return new ProjectionDelegate(delegate.getProjection());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public final UiSettingsDelegate getUiSettings() {
        // If delegate.getUiSettings throws, the assignment below never runs and uiSettings stays
        // null, so the next call tries to build the wrapper again.
        try {
            // Created lazily and reused afterwards
            if (uiSettings == null) {
                // Not synchronized. If two threads call this at the same time while the cache is
                // null, both may build a UiSettingsDelegate, and the last assignment wins.
                uiSettings = new UiSettingsDelegate(delegate.getUiSettings());
            }
            return uiSettings;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * This getter and the three after it are plain reads of delegate state with the usual
     * exception conversion.
     */
    public final boolean isBuildingsEnabled() {
        try {
            return delegate.isBuildingsEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isIndoorEnabled() {
        try {
            return delegate.isIndoorEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isMyLocationEnabled() {
        try {
            return delegate.isMyLocationEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isTrafficEnabled() {
        try {
            return delegate.isTrafficEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The int is whatever the delegate reports. The MAP_TYPE_ constants at the end of the class
     * name the values 0 to 4.
     */
    public final int getMapType() {
        try {
            return delegate.getMapType();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The null check sits inside the try, but its NullPointerException is not a RemoteException,
     * so it reaches the caller unwrapped. The delegate receives the value from update.zza(), not
     * the CameraUpdate itself.
     */
    public final void animateCamera(@NonNull CameraUpdate update) {
        try {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            delegate.animateCamera(update.zza());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * With a null callback the delegate gets null and no adapter is created. Otherwise
     * CallbackPairAdapter forwards onCancel and onFinish to the caller's callback. This adapter is
     * built from the callback alone and does not take the controller.
     */
    public final void animateCamera(@NonNull CameraUpdate update, @Nullable CancelableCallback callback) {
        try {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            delegate.animateCameraWithCallback(update.zza(),
                    callback == null ? null : new CallbackPairAdapter(callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * durationMs is forwarded unchanged with no range check here, so a value such as 0 or -100
     * reaches the delegate as given.
     */
    public final void animateCameraWithDuration(@NonNull CameraUpdate update, int durationMs, @Nullable CancelableCallback callback) {
        try {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            delegate.animateCameraWithDuration(update.zza(), durationMs,
                    callback == null ? null : new CallbackPairAdapter(callback));

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The controller keeps no list of the wrappers returned by the add methods, so clearing only
     * goes through the delegate; wrappers the caller still holds are not touched here.
     */
    public final void clear() {
        try {
            delegate.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same null check and zza() conversion as animateCamera, but with no callback parameter.
     */
    public final void moveCamera(@NonNull CameraUpdate update) {
        try {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            delegate.moveCamera(update.zza());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Forwarded so the map can release memory when the host reports pressure. This method is not
     * final, so subclasses can override it.
     */
    public void onLowMemory() {
        try {
            delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void stopAnimation() {
        try {
            delegate.stopAnimation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setBuildingsEnabled(boolean enabled) {
        try {
            delegate.setBuildingsEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Unlike setBuildingsEnabled, this returns the delegate's boolean result to the caller.
     */
    public final boolean setIndoorEnabled(boolean enabled) {
        try {
            return delegate.setIndoorEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * null is forwarded as is rather than rejected; what it means is left to the delegate.
     */
    public void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds bounds) {
        try {
            delegate.setLatLngBoundsForCameraTarget(bounds);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A non-null source is wrapped in an ActivationAdapter that gets this controller and the
     * source. A null source clears the delegate's location source.
     */
    public final void setLocationSource(@Nullable LocationSource source) {
        try {
            if (source == null) {
                delegate.setLocationSource(null);
            } else {
                delegate.setLocationSource(new ActivationAdapter(this, source));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * No check against the MAP_TYPE_ constants: a value such as 7 is passed to the delegate
     * unchanged.
     */
    public final void setMapType(int type) {
        try {
            delegate.setMapType(type);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The permission annotation is only read by tooling. This method does no runtime permission
     * check before forwarding.
     */
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"})
    public final void setMyLocationEnabled(boolean enabled) {
        try {
            delegate.setMyLocationEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * No check against the minimum preference is made here: calling setMinZoomPreference(15) and
     * then setMaxZoomPreference(10) sends both values to the delegate unchanged.
     */
    public void setMaxZoomPreference(float maxZoomPreference) {
        try {
            delegate.setMaxZoomPreference(maxZoomPreference);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setMinZoomPreference(float minZoomPreference) {
        try {
            delegate.setMinZoomPreference(minZoomPreference);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the delegate's boolean for the style call. A null style is forwarded as is.
     */
    public boolean setMapStyle(@Nullable MapStyleOptions style) {
        try {
            return delegate.setMapStyle(style);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The id is forwarded through the delegate's setMapStyleId method, and a null id passes
     * through unchanged.
     */
    public final void setMapId(@Nullable String mapId) {
        try {
            delegate.setMapStyleId(mapId);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The four values are forwarded in the order left, top, right, bottom, with no sign or size
     * check here.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
        try {
            delegate.setPadding(left, top, right, bottom);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTrafficEnabled(boolean enabled) {
        try {
            delegate.setTrafficEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }



    /**
     * A null delegate result becomes a null return instead of a wrapper, so callers must check the
     * GroundOverlay before using it.
     */
    @Nullable
    public final GroundOverlay addGroundOverlay(@NonNull GroundOverlayOptions options) {
        try {
            Preconditions.checkNotNull(options, "GroundOverlayOptions must not be null.");
            GroundOverlayDelegate groundOverlayDelegate = delegate.addGroundOverlay(options);
            if (groundOverlayDelegate != null) {
                return new GroundOverlay(groundOverlayDelegate);
            }
            return null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same contract as addGroundOverlay: a null MarkerDelegate yields a null PanoramaOrientationEvent, so callers
     * must check the result.
     */
    @Nullable
    public final PanoramaOrientationEvent addMarker(@NonNull MarkerOptions markerOptions) {
        try {
            Preconditions.checkNotNull(markerOptions, "MarkerOptions must not be null.");
            MarkerDelegate markerDelegate = delegate.addMarker(markerOptions);
            if (markerDelegate != null) {
                return new PanoramaOrientationEvent(markerDelegate);
            }
            return null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Unlike addMarker, the delegate result is wrapped without a null check, so a null circle
     * delegate would end up inside a PanoramaLocationEvent rather than producing a null return.
     */
    @NonNull
    public final PanoramaLocationEvent addCircle(@NonNull CircleOptions options) {
        try {
            Preconditions.checkNotNull(options, "CircleOptions must not be null.");
            return new PanoramaLocationEvent(delegate.addCircle(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * As with addCircle, the delegate result is wrapped directly, so this method never returns
     * null itself.
     */
    @NonNull
    public final Polyline addPolyline(@NonNull PolylineOptions options) {
        try {
            Preconditions.checkNotNull(options, "PolylineOptions must not be null");
            return new Polyline(delegate.addPolyline(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same direct-wrap pattern as addPolyline: the PolygonHandle is built from whatever
     * delegate.addPolygon returns.
     */
    @NonNull
    public final PolygonHandle addPolygon(@NonNull PolygonOptions options) {
        try {
            Preconditions.checkNotNull(options, "PolygonOptions must not be null");
            return new PolygonHandle(delegate.addPolygon(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Follows the addGroundOverlay contract: a null TileOverlayDelegate gives a null return,
     * otherwise a new GroundOverlayProxy.
     */
    @Nullable
    public final GroundOverlayProxy addTileOverlay(@NonNull TileOverlayOptions options) {
        try {
            Preconditions.checkNotNull(options, "TileOverlayOptions must not be null.");
            TileOverlayDelegate tileOverlayDelegate = delegate.addTileOverlay(options);
            if (tileOverlayDelegate != null) {
                return new GroundOverlayProxy(tileOverlayDelegate);
            }
            return null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Calls snapshotWithBitmap with a null bitmap, so the delegate receives a null wrapper and the
     * snapshot is not drawn into a caller-supplied bitmap.
     */
    public final void snapshot(@NonNull SnapshotReadyCallback callback) {
        Preconditions.checkNotNull(callback, "Callback must not be null.");
        snapshotWithBitmap(callback, null);
    }

    public final void snapshotWithBitmap(@NonNull SnapshotReadyCallback callback, @Nullable Bitmap bitmap) {
        Preconditions.checkNotNull(callback, "Callback must not be null.");
        // The optional bitmap is passed wrapped so it can be reused for the snapshot
        ObjectWrapper bitmapWrapper = (ObjectWrapper) (bitmap != null ? ObjectWrapper.wrap(bitmap) : null);
        // The null check and the bitmap wrapping happen before the try, so only the delegate
        // call's RemoteException is converted. The SnapshotReadyAdapter gets this controller and
        // the callback, and the result is delivered through the callback, not returned.
        try {
            delegate.snapshot(new SnapshotReadyAdapter(this, callback), bitmapWrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Deprecated. Follows the listener pattern: each non-null call wraps the listener in a new
     * CameraPositionAdapter, and that replaces any adapter set earlier.
     */
    @Deprecated
    public final void setOnCameraChangeListener(@Nullable OnCameraChangeListener listener) {
        try {
            if (listener == null) {
                delegate.setOnCameraChangeListener(null);
            } else {
                delegate.setOnCameraChangeListener(new CameraPositionAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A new CameraIdleForwarder is built on every non-null call. Passing the same listener twice
     * still replaces the adapter instead of keeping the first one.
     */
    public final void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        try {
            if (listener == null) {
                delegate.setOnCameraIdleListener(null);
            } else {
                delegate.setOnCameraIdleListener(new CameraIdleForwarder(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * null removes the cancel listener at the delegate; otherwise a new CameraMoveCancelAdapter
     * wraps it.
     */
    public final void setOnCameraMoveCanceledListener(@Nullable OnCameraMoveCanceledListener listener) {
        try {
            if (listener == null) {
                delegate.setOnCameraMoveCanceledListener(null);
            } else {
                delegate.setOnCameraMoveCanceledListener(new CameraMoveCancelAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Wrapped in a CameraMoveForwarder that gets this controller and the listener, like the other
     * camera listeners.
     */
    public final void setOnCameraMoveListener(@Nullable OnCameraMoveListener listener) {
        try {
            if (listener == null) {
                delegate.setOnCameraMoveListener(null);
            } else {
                delegate.setOnCameraMoveListener(new CameraMoveForwarder(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The listener later receives an int reason; the REASON_ constants on
     * OnCameraMoveStartedListener name the values 1 to 3.
     */
    public final void setOnCameraMoveStartedListener(@Nullable OnCameraMoveStartedListener listener) {
        try {
            if (listener == null) {
                delegate.setOnCameraMoveStartedListener(null);
            } else {
                delegate.setOnCameraMoveStartedListener(new CameraMoveStartAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The circle listener goes into a PanoramaChangeForwarder. The callback type it serves takes a
     * PanoramaLocationEvent, the same type addCircle returns.
     */
    public final void setOnCircleClickListener(@Nullable OnCircleClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnCircleClickListener(null);
            } else {
                delegate.setOnCircleClickListener(new PanoramaChangeForwarder(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A non-null listener is wrapped in a LocationChangeAdapter. The callback it serves takes the
     * GroundOverlay type that addGroundOverlay returns.
     */
    public final void setOnGroundOverlayClickListener(@Nullable OnGroundOverlayClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnGroundOverlayClickListener(null);
            } else {
                delegate.setOnGroundOverlayClickListener(new LocationChangeAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Wrapped in a ClickAdapter. The listener interface has two callbacks, building focus and
     * level activation, and both are served through this one registration.
     */
    public final void setOnIndoorStateChangeListener(@Nullable OnIndoorStateChangeListener listener) {
        try {
            if (listener == null) {
                delegate.setOnIndoorStateChangeListener(null);
            } else {
                delegate.setOnIndoorStateChangeListener(new ClickAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    /**
     * The map click listener is wrapped in a LatLngClickForwarder; null clears the delegate's map
     * click slot.
     */
    public final void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMapClickListener(null);
            } else {
                delegate.setOnMapClickListener(new LatLngClickForwarder(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Non-final, unlike most setters here. A non-null callback is wrapped in a VoidResultAdapter
     * before registration.
     */
    public void setOnMapLoadedCallback(@Nullable OnMapLoadedCallback listener) {
        try {
            if (listener == null) {
                delegate.setOnMapLoadedCallback(null);
            } else {
                delegate.setOnMapLoadedCallback(new VoidResultAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Long clicks use their own delegate slot and a LatLngCallbackAdapter, separate from
     * setOnMapClickListener.
     */
    public final void setOnMapLongClickListener(@Nullable OnMapLongClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMapLongClickListener(null);
            } else {
                delegate.setOnMapLongClickListener(new LatLngCallbackAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * This method and setOnMarkerClickHandler both write the delegate's single marker click slot,
     * so whichever is called last wins. Passing null to either clears the slot for both.
     */
    public final void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMarkerClickListener(null);
            } else {
                delegate.setOnMarkerClickListener(new PanoramaLocationForwarder(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Uses a BooleanEventAdapter so the handler's boolean result can be passed back through the
     * delegate's marker click slot, which it shares with setOnMarkerClickListener.
     */
    public final void setOnMarkerClickHandler(@Nullable OnMarkerClickHandler handler) {
        try {
            if (handler == null) {
                delegate.setOnMarkerClickListener(null);
            } else {
                delegate.setOnMarkerClickListener(new BooleanEventAdapter(this, handler));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * One MarkerDragForwarder serves all three drag callbacks of OnMarkerDragListener.
     */
    public final void setOnMarkerDragListener(@Nullable OnMarkerDragListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMarkerDragListener(null);
            } else {
                delegate.setOnMarkerDragListener(new MarkerDragForwarder(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMarkerDragStartListener(@Nullable OnMarkerDragStartListener listener) {
        try {
            if (listener == null) {
                delegate.setOnInfoWindowClickListener(null);
            } else {
                delegate.setOnInfoWindowClickListener(new MarkerTapAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The long click listener is wrapped in a PanoramaRemovedForwarder and registered on the
     * delegate's info window long click slot.
     */
    public final void setOnMarkerInfoWindowLongClickListener(@Nullable OnMarkerInfoWindowLongClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnInfoWindowLongClickListener(null);
            } else {
                delegate.setOnInfoWindowLongClickListener(new PanoramaRemovedForwarder(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Wrapped in a BooleanResultAdapter so the listener's boolean result is passed back to the
     * delegate.
     */
    public final void setOnMyLocationButtonClickListener(@Nullable OnMyLocationButtonClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMyLocationButtonClickListener(null);
            } else {
                delegate.setOnMyLocationButtonClickListener(new BooleanResultAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A non-null listener is wrapped in a LocationCallbackAdapter, which receives this controller
     * and the listener.
     */
    public final void setOnMyLocationChangeListener(@Nullable OnMyLocationChangeListener listener) {
        try {
            if (listener == null) {
                delegate.setOnMyLocationChangeListener(null);
            } else {
                delegate.setOnMyLocationChangeListener(new LocationCallbackAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * POI clicks are forwarded through a PointOfInterestClickForwarder; null clears the slot.
     */
    public final void setOnPoiClickListener(@Nullable OnPoiClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnPoiClickListener(null);
            } else {
                delegate.setOnPoiClickListener(new PointOfInterestClickForwarder(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The polygon listener goes into a StreetViewLocationAdapter. The callback it serves receives
     * a PolygonHandle, the type addPolygon returns.
     */
    public final void setOnPolygonClickListener(@Nullable OnPolygonClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnPolygonClickListener(null);
            } else {
                delegate.setOnPolygonClickListener(new StreetViewLocationAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Wrapped in a CameraChangeAdapter. The callback it serves receives the Polyline type that
     * addPolyline returns.
     */
    public final void setOnPolylineClickListener(@Nullable OnPolylineClickListener listener) {
        try {
            if (listener == null) {
                delegate.setOnPolylineClickListener(null);
            } else {
                delegate.setOnPolylineClickListener(new CameraChangeAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The adapter is wrapped in an InfoWindowAdapterWrapper, which also gets this controller. null
     * removes any custom adapter at the delegate.
     */
    public final void setInfoWindowAdapter(@Nullable InfoWindowAdapter infoWindowAdapter) {
        try {
            if (infoWindowAdapter == null) {
                delegate.setInfoWindowAdapter(null);
            } else {
                delegate.setInfoWindowAdapter(new InfoWindowAdapterWrapper(this, infoWindowAdapter));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Deprecated. Registered through the delegate's setOnLocationChangeListener slot, separate
     * from setOnMyLocationChangeListener.
     */
    @Deprecated
    public final void setOnLocationChangeListener(@Nullable OnLocationChangeListener listener) {
        try {
            if (listener == null) {
                delegate.setOnLocationChangeListener(null);
            } else {
                delegate.setOnLocationChangeListener(new LocationResultAdapter(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Passed to the animateCamera overloads. When a callback is given, the CallbackPairAdapter
     * wrapper calls one of these two methods.
     */
    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    /**
     * Both methods are nullable. The marker passed in is the same PanoramaOrientationEvent type
     * that addMarker returns.
     */
    public interface InfoWindowAdapter {
        @Nullable
        View getInfoContents(@NonNull PanoramaOrientationEvent marker);

        @Nullable
        View getInfoWindow(@NonNull PanoramaOrientationEvent marker);
    }

    @Deprecated
    public interface OnCameraChangeListener {
        void onCameraChange(@NonNull CameraPosition position);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /**
     * The reason constants name the values 1 to 3 that onCameraMoveStarted receives. Their
     * declaration order here is not their numeric order.
     */
    public interface OnCameraMoveStartedListener {
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;
        int REASON_GESTURE = 1;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCircleClickListener {
        void onCircleClick(@NonNull PanoramaLocationEvent circle);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(@NonNull GroundOverlay groundOverlay);
    }

    /**
     * The building focus callback takes no argument. Level activation receives the ShapeWrapper
     * type that getIndoorBuilding returns.
     */
    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();

        void onIndoorLevelActivated(@NonNull ShapeWrapper indoorBuilding);
    }

    @Deprecated
    public interface OnLocationChangeListener {
        void onLocationChanged(@NonNull Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng latLng);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(@NonNull LatLng latLng);
    }

    public interface OnMarkerClickListener {
        void onMarkerClick(@NonNull PanoramaOrientationEvent marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(@NonNull PanoramaOrientationEvent marker);

        void onMarkerDragEnd(@NonNull PanoramaOrientationEvent marker);

        void onMarkerDragStart(@NonNull PanoramaOrientationEvent marker);
    }

    /**
     * Unlike OnMarkerClickListener, this returns a boolean. It is registered on the same delegate
     * slot as OnMarkerClickListener, so only one of the two is active at a time.
     */
    public interface OnMarkerClickHandler {
        boolean onMarkerClickHandled(@NonNull PanoramaOrientationEvent marker);
    }

    public interface OnMarkerDragStartListener {
        void onMarkerDragStart(@NonNull PanoramaOrientationEvent marker);
    }

    public interface OnMarkerInfoWindowLongClickListener {
        void onMarkerInfoWindowLongClick(@NonNull PanoramaOrientationEvent marker);
    }

    /**
     * The boolean result is forwarded back to the delegate through BooleanResultAdapter.
     */
    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(@NonNull Location location);
    }

    public interface OnPoiClickListener {
        void onPoiClick(@NonNull PointOfInterest pointOfInterest);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(@NonNull PolygonHandle polygonHandle);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(@NonNull Polyline polyline);
    }



    /**
     * The bitmap parameter is nullable, so implementations must handle a null result.
     */
    public interface SnapshotReadyCallback {
        void onSnapshotReady(@Nullable Bitmap bitmap);
    }

    /**
     * The values 0 to 4 are plain ints for setMapType and getMapType. setMapType does not reject
     * values outside this range.
     */
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;
}
