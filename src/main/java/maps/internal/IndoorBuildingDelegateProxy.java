/*
 * Client side of the indoor-building interface. Each call sends the interface token under one of
 * the codes 1 to 6 and reads a single value from the reply. Only isSameAs also writes an argument.
 * Every method goes through transactForResult, so each one recycles the reply after reading it.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class IndoorBuildingDelegateProxy extends RemoteProxy implements IndexedBinders {

    public IndoorBuildingDelegateProxy(final IBinder binder) {
      super(binder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
    }

     @Override
     public final int getFlags() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(1, obtain);
       final int int1 = reply.readInt();
       reply.recycle();
       return int1;
     }

     @Override
     public final int getCount() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(2, obtain);
       final int int1 = reply.readInt();
       reply.recycle();
       return int1;
     }

     /**
      * Code 3 rebuilds a list of raw binders from the reply. The caller must wrap each binder in a
      * suitable interface, since this method returns them unwrapped.
      */
     @Override
     public final List<IBinder> getBinders() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(3, obtain);
       final ArrayList<IBinder> binderArrayList = reply.createBinderArrayList();
       reply.recycle();
       return binderArrayList;
     }

     /**
      * Code 4 reads back a boolean through ParcelHelper.readBoolean, the same encoding the other
      * proxies use for flags.
      */
     @Override
     public final boolean isEnabled() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(4, obtain);
       final boolean aBoolean = ParcelHelper.readBoolean(reply);
       reply.recycle();
       return aBoolean;
     }

     /**
      * Code 5 is the only call that carries an argument: the other object, written as a strong
      * binder interface. The result is the remote side's comparison, not a Java reference check.
      */
     @Override
     public final boolean isSameAs(final IndexedBinders indoorBuildingDelegate) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       ParcelHelper.writeStrongInterface(obtain, indoorBuildingDelegate);
       final Parcel reply = transactForResult(5, obtain);
       final boolean aBoolean = ParcelHelper.readBoolean(reply);
       reply.recycle();
       return aBoolean;
     }

     /**
      * Code 6 returns a single int read straight from the reply.
      */
     @Override
     public final int getIndex() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(6, obtain);
       final int int1 = reply.readInt();
       reply.recycle();
       return int1;
     }

  }
