/*
 * Declares the getters and setters for the map's gesture, control and button flags. Each is a
 * binder call that can fail with RemoteException. Every flag has a matching is/set pair taking or
 * returning a boolean, except setAllGesturesEnabled.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder view of the map's UI settings: gestures, controls and buttons.
 */
public interface UiSettingsDelegate extends IInterface {
    boolean isIndoorLevelPickerEnabled() throws RemoteException;
    boolean isMapToolbarEnabled() throws RemoteException;
    boolean isMyLocationButtonEnabled() throws RemoteException;
    boolean isRotateGesturesEnabled() throws RemoteException;
    boolean isScrollGesturesEnabled() throws RemoteException;
    boolean isTiltGesturesEnabled() throws RemoteException;
    boolean isZoomControlsEnabled() throws RemoteException;
    boolean isZoomGesturesEnabled() throws RemoteException;
    /**
     * Sets one value for all gestures in one call; no getter reads this value back.
     */
    void setAllGesturesEnabled(boolean enabled) throws RemoteException;
    void setCompassEnabled(boolean enabled) throws RemoteException;
    void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException;
    void setMapToolbarEnabled(boolean enabled) throws RemoteException;
    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;
    void setRotateGesturesEnabled(boolean enabled) throws RemoteException;
    void setScrollGesturesEnabled(boolean enabled) throws RemoteException;
    void setTiltGesturesEnabled(boolean enabled) throws RemoteException;
    void setZoomControlsEnabled(boolean enabled) throws RemoteException;
    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;
    boolean isCompassEnabled() throws RemoteException;
    /**
     * isMyLocationEnabled is separate from isMyLocationButtonEnabled above, and each has its own
     * setter.
     */
    boolean isMyLocationEnabled() throws RemoteException;
    void setMyLocationEnabled(boolean enabled) throws RemoteException;
}
