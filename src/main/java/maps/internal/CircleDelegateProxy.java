/*
 * Client side of the circle interface. Each method builds a parcel headed by the interface token,
 * sends it over the binder under a fixed numeric code, and getters then unpack the reply. Setters
 * use transactOneway, which recycles both parcels itself. Getters use transactForResult and must
 * recycle the returned reply once they have read it. Most codes pair a setter with the getter
 * after it (3/4 center, 5/6 radius, up to 23/24 tag), with 1 for remove, 2 for the id, 17 for
 * equality and 18 for the hash. The numbers must match the remote side, whatever order the methods
 * appear in.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

public final class CircleDelegateProxy extends RemoteProxy implements CircleDelegate {

    /**
     * The descriptor passed up here becomes the token written at the head of every outgoing
     * parcel.
     */
    public CircleDelegateProxy(final IBinder binder) {
      super(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

     /**
      * Code 2 sends only the token. The id string is read before the reply is recycled, because a
      * parcel must not be read after recycling.
      */
     @Override
     public final String getId() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(2, obtain);
       final String string = reply.readString();
       reply.recycle();
       return string;
     }

     /**
      * The LatLng is written with ParcelHelper.writeParcelable, so getCenter must read it back
      * with the matching ParcelHelper.readParcelable and LatLng.CREATOR.
      */
     @Override
     public final void setCenter(final LatLng latLng) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       ParcelHelper.writeParcelable(obtain, latLng);
       transactOneway(3, obtain);
     }

     @Override
     public final LatLng getCenter() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(4, obtain);
       final LatLng latLng = ParcelHelper.readParcelable(reply, LatLng.CREATOR);
       reply.recycle();
       return latLng;
     }

     /**
      * No range check is done here, so a negative or NaN radius is sent as is. The setter still
      * waits for the reply, because transactOneway passes flag 0.
      */
     @Override
     public final void setRadius(final double n) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeDouble(n);
       transactOneway(5, obtain);
     }

     @Override
     public final double getRadius() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(6, obtain);
       final double double1 = reply.readDouble();
       reply.recycle();
       return double1;
     }

     /**
      * Width is sent as a float under 7 and read back by getStrokeWidth under 8.
      */
     @Override
     public final void setStrokeWidth(final float n) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeFloat(n);
       transactOneway(7, obtain);
     }

     @Override
     public final float getStrokeWidth() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(8, obtain);
       final float float1 = reply.readFloat();
       reply.recycle();
       return float1;
     }

     @Override
     public final void setStrokeColor(final int i) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeInt(i);
       transactOneway(9, obtain);
     }

     @Override
     public final int getStrokeColor() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       // Stroke color is read with code 10, the one after its setter's 9.
       final Parcel reply = transactForResult(10, obtain);
       final int int1 = reply.readInt();
       reply.recycle();
       return int1;
     }

     /**
      * Colors travel as a single int, so the packed value reaches the other side unchanged. Fill
      * uses 11/12, separate from the stroke's 9/10.
      */
     @Override
     public final void setFillColor(final int i) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeInt(i);
       transactOneway(11, obtain);
     }

     @Override
     public final int getFillColor() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(12, obtain);
       final int int1 = reply.readInt();
       reply.recycle();
       return int1;
     }

     @Override
     public final void setZIndex(final float n) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeFloat(n);
       transactOneway(13, obtain);
     }

     @Override
     public final float getZIndex() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(14, obtain);
       final float float1 = reply.readFloat();
       reply.recycle();
       return float1;
     }

     /**
      * Booleans go through ParcelHelper.writeBoolean, so that isVisible's ParcelHelper.readBoolean
      * decodes the same encoding.
      */
     @Override
     public final void setVisible(final boolean b) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       ParcelHelper.writeBoolean(obtain, b);
       transactOneway(15, obtain);
     }

     @Override
     public final boolean isVisible() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       // Visibility reads with 16 and writes with 15.
       final Parcel reply = transactForResult(16, obtain);
       final boolean aBoolean = ParcelHelper.readBoolean(reply);
       reply.recycle();
       return aBoolean;
     }

     /**
      * The other circle is written as a strong binder interface rather than as its field values.
      * The boolean in the reply is the remote side's verdict on equality.
      */
     @Override
     public final boolean equalsRemote(final CircleDelegate circleDelegate) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       ParcelHelper.writeStrongInterface(obtain, circleDelegate);
       final Parcel reply = transactForResult(17, obtain);
       final boolean aBoolean = ParcelHelper.readBoolean(reply);
       reply.recycle();
       return aBoolean;
     }

     /**
      * Code 18 returns the remotely computed hash that pairs with equalsRemote's 17. Nothing here
      * connects it to Java's hashCode.
      */
     @Override
     public final int hashCodeRemote() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(18, obtain);
       final int int1 = reply.readInt();
       reply.recycle();
       return int1;
     }

     /**
      * Code 1 carries nothing but the token, so the request parcel is built inline.
      */
     @Override
     public final void remove() throws RemoteException {
       transactOneway(1, obtainParcelWithToken());
     }

     @Override
     public final void setClickable(final boolean b) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       ParcelHelper.writeBoolean(obtain, b);
       transactOneway(19, obtain);
     }

     @Override
     public final boolean isClickable() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       // Clickable reads with 20 and writes with 19.
       final Parcel reply = transactForResult(20, obtain);
       final boolean aBoolean = ParcelHelper.readBoolean(reply);
       reply.recycle();
       return aBoolean;
     }

     /**
      * writeTypedList writes a length and then each item, and a null list is written as a null
      * marker. getStrokePattern must rebuild the list with createTypedArrayList and
      * PatternItem.CREATOR.
      */
     @Override
     public final void setStrokePattern(final List<PatternItem> list) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeTypedList(list);
       transactOneway(21, obtain);
     }

     /**
      * Each call returns a new list built from the reply. Changing that list alters the circle
      * only if it is passed back through setStrokePattern.
      */
     @Override
     public final List<PatternItem> getStrokePattern() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(22, obtain);
       final ArrayList typedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
       reply.recycle();
       return typedArrayList;
     }

     /**
      * The wrapper is sent as a binder interface. getTag converts the received binder back with
      * IObjectWrapper.Stub.asInterface, which yields null for a null binder.
      */
     @Override
     public final void setTag(final IObjectWrapper objectWrapper) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       ParcelHelper.writeStrongInterface(obtain, objectWrapper);
       transactOneway(23, obtain);
     }

     @Override
     public final IObjectWrapper getTag() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(24, obtain);
       final IObjectWrapper interface1 = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
       reply.recycle();
       return interface1;
     }

  }
