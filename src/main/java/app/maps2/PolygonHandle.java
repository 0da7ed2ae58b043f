/*
 * Wraps a PolygonDelegate and exposes polygon getters and setters, each forwarding one call to the
 * delegate and rethrowing any RemoteException as the unchecked RuntimeRemoteException. The handle
 * holds no polygon state of its own. Points, holes, colours, stroke settings, z-index, visibility,
 * tag and identity are all read from and written to the delegate. Tags cross the delegate boundary
 * wrapped by ObjectWrapper, and equals and hashCode are also answered by the delegate.
 */
package app.maps2;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import maps.internal.PolygonDelegate;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Polygon建立,非用户接口
 */
public final class PolygonHandle {

    /**
     * 声名PolygonDelegate类
     */
    public final PolygonDelegate polygonDelegate;

    /**
     * PolygonHandle构造器
     *
     * @param polygonDelegate polygonDelegate
     */
    public PolygonHandle(PolygonDelegate polygonDelegate) {
        // Null is rejected once here, so no method below rechecks the delegate.
        this.polygonDelegate = Preconditions.checkNotNull(polygonDelegate);
    }

    /**
     * 虚拟setClickable
     *
     * @param clickable clickable
     */
    public void setClickable(boolean clickable) {
        try {
            // Only RemoteException is converted; unchecked exceptions from the delegate propagate
            // as they are.
            this.polygonDelegate.setClickable(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟remove
     */
    public void remove() {
        try {
            // Later calls on this handle still go to the same delegate; nothing here marks the
            // handle as removed.
            this.polygonDelegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟setTag
     *
     * @param polyObj polyObj
     */
    public void setTag(@Nullable Object polyObj) {
        try {
            // The tag, which may be null, is wrapped with ObjectWrapper so an arbitrary object can
            // pass through the delegate interface.
            this.polygonDelegate.setTag(ObjectWrapper.wrap(polyObj));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟getTag
     *
     * @return polyObj
     */
    @Nullable
    public Object getTag() {
        try {
            // Unwraps whatever wrapper the delegate returns, giving the caller a plain Object.
            return ObjectWrapper.unwrap(this.polygonDelegate.getTagWrapper());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟equals
     *
     * @param obj Object
     * @return boolean
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // Null or a different type returns false without touching the delegate.
        if (!(obj instanceof PolygonHandle)) {
            return false;
        } else {
            try {
                // The delegate compares itself with the other handle's delegate, so two handles
                // over equal delegates are equal.
                return this.polygonDelegate.equalsDelegate(((PolygonHandle)obj).polygonDelegate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    /**
     * 虚拟setVisible
     * @param visible visible
     */
    public void setVisible(boolean visible) {
        try {
            // Visibility is held by the delegate, and isVisible queries it again instead of
            // reading a cached flag.
            this.polygonDelegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟getFillColor
     *
     * @return int
     */
    public int getFillColor() {
        try {
            return this.polygonDelegate.getFillColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟getHoles
     *
     * @return List<List<LatLng>>
     */
    @NonNull
    public List<List<LatLng>> getHoles() {
        try {
            // The list is returned as the delegate supplies it, with no copy made here.
            return this.polygonDelegate.getHoles();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟hashCode
     *
     * @return int
     */
    @Override
    public int hashCode() {
        try {
            // hashCode is answered by the delegate as well, keeping it on the same side as equals.
            return this.polygonDelegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟getPoints
     *
     * @return List<LatLng>
     */
    @NonNull
    public List<LatLng> getPoints() {
        try {
            // Points are returned directly from the delegate, without copying here.
            return this.polygonDelegate.getPoints();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟setStrokeWidth
     *
     * @param strokeWidth strokeWidth
     */
    public void setStrokeWidth(float strokeWidth) {
        try {
            // The width is forwarded without any range check here.
            this.polygonDelegate.setStrokeWidth(strokeWidth);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟getZIndex
     *
     * @return float
     */
    public float getZIndex() {
        try {
            return this.polygonDelegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟getId
     *
     * @return String
     */
    @NonNull
    public String getId() {
        try {
            // The id is fetched from the delegate on each call; it is not cached.
            return this.polygonDelegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟isVisible
     *
     * @return boolean
     */
    public boolean isVisible() {
        try {
            // Each getter like this is a separate delegate call that can throw
            // RuntimeRemoteException, so reading several properties costs one call each.
            return this.polygonDelegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟setPoints
     *
     * @param points points
     */
    public void setPoints(@NonNull List<LatLng> points) {
        try {
            // The check sits inside the try, but its NullPointerException is not a
            // RemoteException, so it escapes unwrapped and the delegate is never called with null.
            Preconditions.checkNotNull(points, "points must not be null.");
            this.polygonDelegate.setPoints(points);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟setFillColor
     *
     * @param fillColor fillColor
     */
    public void setFillColor(int fillColor) {
        try {
            this.polygonDelegate.setFillColor(fillColor);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟isGeodesic
     *
     * @return boolean
     */
    public boolean isGeodesic() {
        try {
            return this.polygonDelegate.isGeodesic();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟getStrokePattern
     *
     * @return List<PatternItem>
     */
    @Nullable
    public List<PatternItem> getStrokePattern() {
        // The delegate's result may be null.
        try {
            return this.polygonDelegate.getStrokePattern();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟setStrokePattern
     *
     * @param pattern pattern
     */
    public void setStrokePattern(@Nullable List<PatternItem> pattern) {
        try {
            // Null is passed straight to the delegate here, whereas setPoints rejects it.
            this.polygonDelegate.setStrokePattern(pattern);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟setHoles
     *
     * @param holes holes
     */
    public void setHoles(@NonNull List<? extends List<LatLng>> holes) {
        try {
            // Only the NonNull annotation guards holes; the list is forwarded without a runtime
            // check.
            this.polygonDelegate.setHoles(holes);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟setStrokeJointType
     *
     * @param strokeJointType strokeJointType
     */
    public void setStrokeJointType(int strokeJointType) {
        try {
            // The joint type int is passed through unchanged, with no range check here.
            this.polygonDelegate.setStrokeJointType(strokeJointType);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟getStrokeColor
     *
     * @return int
     */
    public int getStrokeColor() {
        try {
            return this.polygonDelegate.getStrokeColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟getStrokeJointType
     *
     * @return int
     */
    public int getStrokeJointType() {
        try {
            return this.polygonDelegate.getStrokeJointType();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟isClickable
     *
     * @return boolean
     */
    public boolean isClickable() {
        try {
            return this.polygonDelegate.isClickable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟setZIndex
     *
     * @param zIndex zIndex
     */
    public void setZIndex(float zIndex) {
        try {
            // The z-index float is forwarded without clamping or rounding.
            this.polygonDelegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟setGeodesic
     *
     * @param geodesic geodesic
     */
    public void setGeodesic(boolean geodesic) {
        try {
            // The flag is stored only by the delegate; isGeodesic reads it back from there.
            this.polygonDelegate.setGeodesic(geodesic);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟getStrokeWidth
     *
     * @return float
     */
    public float getStrokeWidth() {
        try {
            return this.polygonDelegate.getStrokeWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 虚拟setStrokeColor
     *
     * @param strokeColor strokeColor
     */
    public void setStrokeColor(int strokeColor) {
        try {
            // The colour int is forwarded exactly as passed; no alpha or format handling happens
            // here.
            this.polygonDelegate.setStrokeColor(strokeColor);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
