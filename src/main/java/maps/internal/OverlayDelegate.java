/*
 * Binder interface for a remote overlay offering remote equality and hash, its id and text, and
 * removal; each call can throw RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OverlayDelegate extends IInterface {
    boolean equalsRemote(OverlayDelegate overlayDelegate) throws RemoteException;

    int getHashCode() throws RemoteException;

    String getId() throws RemoteException;

    String getText() throws RemoteException;

    void remove() throws RemoteException;
}
