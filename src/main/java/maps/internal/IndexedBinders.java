/*
 * Declares a remote interface that exposes a list of binders with count, index, flag and enabled
 * values. It can also be compared with another instance.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IndexedBinders extends IInterface {
    List<IBinder> getBinders() throws RemoteException;

    int getCount() throws RemoteException;

    int getFlags() throws RemoteException;

    int getIndex() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    boolean isSameAs(IndexedBinders indexedBinders) throws RemoteException;
}
