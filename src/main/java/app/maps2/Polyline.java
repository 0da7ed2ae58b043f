/*
 * Client-side handle for one drawn polyline whose state lives behind a PolylineDelegate. Each
 * getter and setter makes a single call on the delegate and rethrows any RemoteException as the
 * unchecked RuntimeRemoteException, so callers never see checked exceptions. The cap and point
 * setters check for null before making the remote call. Tags travel wrapped in an ObjectWrapper,
 * and both equality and hash codes are computed by the delegate rather than by this object.
 */
package app.maps2;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import maps.internal.PolylineDelegate;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class Polyline {
    /**
     * Set only by the constructor, which rejects null, so no method needs its own check; it is
     * also what equals hands to the other handle's delegate.
     */
    public final PolylineDelegate delegate;

    public void setZIndex(float zIndex) {
        try {
            this.delegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            // RemoteException is checked, and wrapping it lets the setter keep a plain void
            // signature; every method below repeats this pattern.
            throw new RuntimeRemoteException(e);
        }
    }

    public void remove() {
        try {
            // After remove, this class keeps its delegate and does not block later calls on it.
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setVisible(boolean visible) {
        try {
            this.delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getWidth() {
        try {
            return this.delegate.getWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equality is decided by the remote equalsRemote call, so two Polyline objects for the same
        // remote line are equal.
        if (!(other instanceof Polyline)) {
            // A null or non-Polyline argument returns false here without any remote call.
            return false;
        } else {
            try {
                return this.delegate.equalsRemote(((Polyline) other).delegate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public void setEndCap(@NonNull Cap endCap) {
        // Checked locally, so a null cap fails fast with a named message instead of reaching the
        // delegate.
        Preconditions.checkNotNull(endCap, "endCap must not be null");

        try {
            this.delegate.setEndCap(endCap);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public List<LatLng> getPoints() {
        try {
            return this.delegate.getPoints();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public Cap getStartCap() {
        try {
            return this.delegate.getStartCap();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // Like equals, the value comes from the delegate rather than from this wrapper
            // object's identity.
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public int getColor() {
        try {
            // Returns the colour exactly as the int the delegate reports, with no conversion here.
            return this.delegate.getColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setTag(@Nullable Object tag) {
        try {
            // The tag is boxed with ObjectWrapper.wrap before it crosses to the delegate, and
            // getTag reverses this with ObjectWrapper.unwrap.
            this.delegate.setTag(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public Object getTag() {
        try {
            return ObjectWrapper.unwrap(this.delegate.getTag());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public String getId() {
        try {
            return this.delegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isClickable() {
        try {
            return this.delegate.isClickable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setColor(int color) {
        try {
            this.delegate.setColor(color);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * No range check happens here; the int goes straight to the delegate.
     */
    public void setJointType(int jointType) {
        try {
            this.delegate.setJointType(jointType);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isGeodesic() {
        try {
            return this.delegate.isGeodesic();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public Cap getEndCap() {
        try {
            return this.delegate.getEndCap();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStartCap(@NonNull Cap startCap) {
        // Same local null check as setEndCap, with a message that names startCap.
        Preconditions.checkNotNull(startCap, "startCap must not be null");

        try {
            this.delegate.setStartCap(startCap);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setClickable(boolean clickable) {
        try {
            this.delegate.setClickable(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPoints(@NonNull List<LatLng> points) {
        // Only the list reference is checked; null elements inside it are not examined before the
        // delegate gets the list.
        Preconditions.checkNotNull(points, "points must not be null");

        try {
            this.delegate.setPoints(points);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public int getJointType() {
        try {
            return this.delegate.getJointType();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public List<PatternItem> getPattern() {
        try {
            // May return null, as its @Nullable mark allows, unlike getPoints, which is marked
            // non-null.
            return this.delegate.getPattern();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isVisible() {
        try {
            return this.delegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setWidth(float width) {
        try {
            this.delegate.setWidth(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setGeodesic(boolean geodesic) {
        try {
            this.delegate.setGeodesic(geodesic);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getZIndex() {
        try {
            return this.delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPattern(@Nullable List<PatternItem> pattern) {
        try {
            // Unlike the cap and point setters, this one accepts a null pattern and forwards it as
            // is.
            this.delegate.setPattern(pattern);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public Polyline(PolylineDelegate delegate) {
        // Rejects a null delegate up front, so the failure shows at construction rather than at
        // the first remote call.
        this.delegate = Preconditions.checkNotNull(delegate);
    }
}
