/*
 * Binder interface for a remote ground overlay: getters and setters for bearing, bounds, position,
 * size, image, transparency, visibility, clickability and z-index, plus identity, equality, hash
 * and removal. Every method declares RemoteException, so each call can fail and callers must
 * handle that.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface GroundOverlayDelegate extends IInterface {
    /**
     * Equality and hashing here are interface calls, separate from the Object equals and hashCode
     * of whatever object implements this interface.
     */
    boolean equalsRemote(GroundOverlayDelegate other) throws RemoteException;

    float getBearing() throws RemoteException;

    LatLngBounds getBounds() throws RemoteException;

    float getHeight() throws RemoteException;

    String getId() throws RemoteException;

    IObjectWrapper getImageWrapper() throws RemoteException;

    float getTransparency() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    float getWidth() throws RemoteException;

    float getZIndex() throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setBearing(float bearing) throws RemoteException;

    void setBounds(LatLngBounds bounds) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    /**
     * Width and height are passed together in one call, while setWidth changes the width alone.
     */
    void setDimensions(float width, float height) throws RemoteException;

    void setImage(IObjectWrapper image) throws RemoteException;

    void setImageWrapper(IObjectWrapper imageWrapper) throws RemoteException;

    void setPosition(LatLng position) throws RemoteException;

    void setTransparency(float transparency) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setWidth(float width) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;
}
