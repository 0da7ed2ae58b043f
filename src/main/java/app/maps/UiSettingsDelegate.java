/*
 * Exposes the map's UI settings as plain setters and getters over an internal UiSettingsDelegate.
 * These cover the compass, toolbar, indoor level picker, my-location button and flag, zoom
 * controls, and the scroll, zoom, tilt and rotate gestures. Every method is a single remote call
 * with no local copy of the setting, so each getter reports what the delegate currently holds, not
 * what this object last set. Each RemoteException is rethrown as the unchecked
 * RuntimeRemoteException, so callers need no try block.
 */
package app.maps;

import android.os.RemoteException;


import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class UiSettingsDelegate {

    /**
     * Sole state, set once by the constructor; every method below goes through it.
     */
    public final app.maps.internal.UiSettingsDelegate delegate;

    public UiSettingsDelegate(app.maps.internal.UiSettingsDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * A setter changes only the delegate's state; read it back with the matching getter, here
     * isCompassEnabled just below.
     */
    public void setCompassEnabled(boolean compassEnabled) {
        try {
            this.delegate.setCompassEnabled(compassEnabled);
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public boolean isCompassEnabled() {
        try {
            return this.delegate.isCompassEnabled();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    /**
     * Each setting pairs a setter with an is-getter; for this one the getter is
     * isMapToolbarEnabled.
     */
    public void setMapToolbarEnabled(boolean mapToolbarEnabled) {
        try {
            this.delegate.setMapToolbarEnabled(mapToolbarEnabled);
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public boolean isMapToolbarEnabled() {
        try {
            return this.delegate.isMapToolbarEnabled();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public boolean isIndoorLevelPickerEnabled() {
        try {
            return this.delegate.isIndoorLevelPickerEnabled();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public boolean isMyLocationButtonEnabled() {
        try {
            return this.delegate.isMyLocationButtonEnabled();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public boolean isRotateGesturesEnabled() {
        try {
            return this.delegate.isRotateGesturesEnabled();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public boolean isScrollGesturesEnabled() {
        try {
            return this.delegate.isScrollGesturesEnabled();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    /**
     * The setters for the indoor picker, my-location button, rotate and scroll gestures follow;
     * their getters appear earlier in the class.
     */
    public void setIndoorLevelPickerEnabled(boolean indoorLevelPickerEnabled) {
        try {
            this.delegate.setIndoorLevelPickerEnabled(indoorLevelPickerEnabled);
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public void setMyLocationButtonEnabled(boolean myLocationButtonEnabled) {
        try {
            this.delegate.setMyLocationButtonEnabled(myLocationButtonEnabled);
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public void setRotateGesturesEnabled(boolean rotateGesturesEnabled) {
        try {
            this.delegate.setRotateGesturesEnabled(rotateGesturesEnabled);
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public void setScrollGesturesEnabled(boolean scrollGesturesEnabled) {
        try {
            this.delegate.setScrollGesturesEnabled(scrollGesturesEnabled);
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    /**
     * Reads the stub's isZoomControlsEnabled, so it reports the zoom-controls state set by
     * setZoomControlsEnabled.
     */
    public boolean isZoomControlsEnabled() {
        try {
            return this.delegate.isZoomControlsEnabled();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    /**
     * Tilt setter; isTiltGesturesEnabled further down reads it back.
     */
    public void setTiltGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setTiltGesturesEnabled(enabled);
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public void setZoomControlsEnabled(boolean zoomControlsEnabled) {
        try {
            this.delegate.setZoomControlsEnabled(zoomControlsEnabled);
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public boolean isZoomGesturesEnabled() {
        try {
            return this.delegate.isZoomGesturesEnabled();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public boolean isTiltGesturesEnabled() {
        try {
            return this.delegate.isTiltGesturesEnabled();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    public void setZoomGesturesEnabled(boolean zoomGesturesEnabled) {
        try {
            this.delegate.setZoomGesturesEnabled(zoomGesturesEnabled);
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    /**
     * One remote call covers every gesture at once; which individual gesture getters change
     * afterwards is decided by the delegate, not here.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setAllGesturesEnabled(enabled);
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    /**
     * As with every getter here, a RemoteException while reading surfaces as
     * RuntimeRemoteException rather than a default value.
     */
    public boolean isMyLocationEnabled() {
        try {
            return this.delegate.isMyLocationEnabled();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    /**
     * Its getter is isMyLocationEnabled above.
     */
    public void setMyLocationEnabled(boolean enabled) {
        try {
            this.delegate.setMyLocationEnabled(enabled);
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }
}
