/*
 * Gives app code a plain Java view of a Street View panorama held behind a
 * StreetViewPanoramaDelegate. Every method after the constructor forwards one call to the delegate
 * inside try/catch and rethrows any RemoteException as the unchecked RuntimeRemoteException, so
 * callers never handle checked remote errors. Values that are not parcelable, such as a screen
 * Point, cross the boundary inside an IObjectWrapper and are wrapped or unwrapped here. The four
 * listener setters share one rule: null is forwarded as null, while a non-null listener is wrapped
 * in a new adapter object before it is handed to the delegate.
 */
package app.maps;

import android.graphics.Point;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.maps.internal.StreetViewPanoramaDelegate;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

public class StreetViewPanorama {
    /**
     * Target of every call; it is set once in the constructor and cannot be null because of the
     * check there.
     */
    public final StreetViewPanoramaDelegate delegate;

    public interface CameraChangeListener {
        void onCameraChange(@NonNull StreetViewPanoramaCamera streetViewPanoramaCamera);
    }

    public interface LocationChangeListener {
        void onLocationChange(@NonNull StreetViewPanoramaLocation streetViewPanoramaLocation);
    }

    public interface OrientationChangeListener {
        void onOrientationChange(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation);
    }

    /**
     * onPanoramaChange takes a StreetViewPanoramaOrientation, the same argument type as
     * OrientationChangeListener.
     */
    public interface PanoramaChangeListener {
        void onPanoramaChange(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation);
    }

    public StreetViewPanorama(@NonNull StreetViewPanoramaDelegate delegate) {
        // A null delegate fails here with a NullPointerException whose message is "delegate",
        // rather than later at first use.
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }

    /**
     * The four is...Enabled getters ask the delegate on every call; no state is cached on this
     * side.
     */
    public boolean isPanningGesturesEnabled() {
        try {
            return this.delegate.isPanningGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isUserNavigationEnabled() {
        try {
            return this.delegate.isUserNavigationEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isZoomGesturesEnabled() {
        try {
            return this.delegate.isZoomGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isStreetNamesEnabled() {
        try {
            return this.delegate.isStreetNamesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void animateTo(@NonNull StreetViewPanoramaCamera camera, long durationMs) {
        // A null camera throws here, before any remote call is made.
        Preconditions.checkNotNull(camera);
        try {
            this.delegate.animateTo(camera, durationMs);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public StreetViewPanoramaLocation getLocation() {
        try {
            return this.delegate.getLocation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public StreetViewPanoramaCamera getPanoramaCamera() {
        try {
            return this.delegate.getPanoramaCamera();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Converts a Point to an orientation through the delegate; getPointForOrientation below makes
     * the reverse call.
     */
    @NonNull
    public StreetViewPanoramaOrientation getOrientation(@NonNull Point point) {
        try {
            // The Point goes across wrapped in an IObjectWrapper, not as a parcelable.
            return this.delegate.getOrientation(ObjectWrapper.wrap(point));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public Point getPointForOrientation(@NonNull StreetViewPanoramaOrientation orientation) {
        try {
            IObjectWrapper wrappedPoint = this.delegate.getPointForOrientation(orientation);
            // A null wrapper is returned as null instead of being unwrapped; otherwise the
            // unwrapped object is cast to Point.
            return wrappedPoint == null ? null : (Point) ObjectWrapper.unwrap(wrappedPoint);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Each non-null call builds a new OrientationChangeAdapter around the listener, so no adapter
     * is reused between calls.
     */
    public final void setOnOrientationChangeListener(@Nullable OrientationChangeListener listener) {
        try {
            if (listener == null) {
                this.delegate.setOnOrientationChangeListener(null);
                return;
            }
            this.delegate.setOnOrientationChangeListener(new OrientationChangeAdapter(this, listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The gesture and street-name setters pass the flag straight through, and the matching getters
     * above read it back from the delegate.
     */
    public void setPanningGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setPanningGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setUserNavigationEnabled(boolean enabled) {
        try {
            this.delegate.setUserNavigationEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setZoomGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStreetNamesEnabled(boolean enabled) {
        try {
            this.delegate.setStreetNamesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPanoId(@NonNull String panoId) {
        try {
            this.delegate.setPanoId(panoId);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPosition(@NonNull LatLng latLng) {
        try {
            this.delegate.setPosition(latLng);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * radius is passed through unchanged with no bounds check on this side, so zero or negative
     * values reach the delegate as given.
     */
    public void setPositionWithRadius(@NonNull LatLng latLng, int radius) {
        try {
            this.delegate.setPositionWithRadius(latLng, radius);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * source may be null and is forwarded as null in that case.
     */
    public void setPositionWithSource(@NonNull LatLng latLng, @Nullable StreetViewSource source) {
        try {
            this.delegate.setPositionWithSource(latLng, source);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPositionWithRadiusAndSource(@NonNull LatLng latLng, int radius, @Nullable StreetViewSource source) {
        try {
            this.delegate.setPositionWithRadiusAndSource(latLng, radius, source);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same null handling as setOnOrientationChangeListener, with OrientationCallbackAdapter as the
     * wrapper.
     */
    public final void setOnPanoramaChangeListener(@Nullable PanoramaChangeListener listener) {
        try {
            if (listener == null) {
                this.delegate.setOnPanoramaChangeListener(null);
                return;
            }
            this.delegate.setOnPanoramaChangeListener(new OrientationCallbackAdapter(this, listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same pattern, with StreetViewLocationResultAdapter as the wrapper.
     */
    public final void setOnLocationChangeListener(@Nullable LocationChangeListener listener) {
        try {
            if (listener == null) {
                this.delegate.setOnLocationChangeListener(null);
                return;
            }
            this.delegate.setOnLocationChangeListener(new StreetViewLocationResultAdapter(this, listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same pattern, with StreetViewCameraAdapter as the wrapper.
     */
    public final void setOnCameraChangeListener(@Nullable CameraChangeListener listener) {
        try {
            if (listener == null) {
                this.delegate.setOnCameraChangeListener(null);
                return;
            }
            this.delegate.setOnCameraChangeListener(new StreetViewCameraAdapter(this, listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
