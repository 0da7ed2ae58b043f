/*
 * Declares the remote operations on a map marker. These are getters and setters for position,
 * rotation, alpha, z-index, anchors, title, snippet, icon, tag and the visible, flat and draggable
 * flags, plus info-window control and removal. Every method can throw RemoteException, so callers
 * must handle a failed call on each one.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.LatLng;

import androidx.annotation.NonNull;

public interface MarkerDelegate extends IInterface {
    /**
     * Equality and hashing are asked of the remote side rather than computed locally, so
     * equalsRemote and hashCodeRemote each cost a call.
     */
    boolean equalsRemote(MarkerDelegate markerDelegate) throws RemoteException;

    float getAlpha() throws RemoteException;

    String getId() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    float getRotation() throws RemoteException;

    String getSnippet() throws RemoteException;

    /**
     * The tag travels as an opaque IObjectWrapper, the same type setTag accepts, rather than as a
     * parcelable value.
     */
    IObjectWrapper getTag() throws RemoteException;

    String getTitle() throws RemoteException;

    float getZIndex() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    boolean isDraggable() throws RemoteException;

    boolean isFlat() throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setAlpha(float f) throws RemoteException;

    void setAnchor(float f, float f2) throws RemoteException;

    void setDraggable(boolean z) throws RemoteException;

    void setFlat(boolean z) throws RemoteException;

    void setIcon(@NonNull IObjectWrapper objectWrapper) throws RemoteException;

    void setInfoWindowAnchor(float f, float f2) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setRotation(float f) throws RemoteException;

    void setSnippet(@NonNull String str) throws RemoteException;

    void setTag(IObjectWrapper objectWrapper) throws RemoteException;

    void setTitle(@NonNull String str) throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    void setZIndex(float f) throws RemoteException;

    void showInfoWindow() throws RemoteException;
}
