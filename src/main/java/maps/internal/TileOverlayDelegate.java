/*
 * Declares the remote operations on a tile overlay: reading and setting transparency, z-index,
 * visibility and fade-in, clearing its cached tiles, and removal. Identity is handled through
 * getId, equalsRemote and hashCodeRemote.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public interface TileOverlayDelegate extends IInterface {
    void clearTileCache() throws RemoteException;

    /**
     * The remote side does the comparison, and the argument is marked as non-null.
     */
    boolean equalsRemote(@NonNull TileOverlayDelegate tileOverlayDelegate) throws RemoteException;

    String getId() throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    float getTransparency() throws RemoteException;

    float getZIndex() throws RemoteException;

    boolean isFadeIn() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setFadeIn(boolean z) throws RemoteException;

    void setTransparency(float f) throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    void setZIndex(float f) throws RemoteException;
}
