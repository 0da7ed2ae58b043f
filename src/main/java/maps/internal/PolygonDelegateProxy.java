/*
 * Client side of the polygon interface, built on RemoteProxy in the same way as the circle proxy:
 * a token-headed parcel per call, a fixed code, and for getters a reply that is read and then
 * recycled. Codes run from 1 (remove) and 2 (id) up to 28 (tag), with equality on 19 and hash on
 * 20 between the geodesic and clickable pairs. Methods appear here out of code order, so any
 * change must be checked by code number, not by position. Points and patterns travel as typed
 * lists, while holes travel as a generic list.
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

public final class PolygonDelegateProxy extends RemoteProxy implements PolygonDelegate {

    /**
     * The descriptor becomes the token at the head of each parcel, so it must name the polygon
     * interface that the remote binder expects.
     */
    public PolygonDelegateProxy(final IBinder binder) {
      super(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

     /**
      * Code 2 sends only the token and returns the id string read from the reply.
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
      * The outline is sent as a typed list of LatLng under 3. An empty list goes as length zero
      * and a null list as a null marker, and both are passed on unchanged.
      */
     @Override
     public final void setPoints(final List<LatLng> list) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeTypedList(list);
       transactOneway(3, obtain);
     }

     /**
      * Builds a new list from the reply with LatLng.CREATOR. Edits to that list reach the polygon
      * only through setPoints.
      */
     @Override
     public final List<LatLng> getPoints() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(4, obtain);
       final ArrayList typedArrayList = reply.createTypedArrayList(LatLng.CREATOR);
       reply.recycle();
       return typedArrayList;
     }

     /**
      * writeList tags each element with its type, so the holes list carries no declared element
      * type, unlike the typed list used for points.
      */
     @Override
     public final void setHoles(final List list) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeList(list);
       transactOneway(5, obtain);
     }

     /**
      * ParcelHelper.readArrayList is the counterpart to writeList above. The element types are
      * whatever the remote side wrote.
      */
     @Override
     public final List getHoles() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(6, obtain);
       final ArrayList readArrayList = ParcelHelper.readArrayList(reply);
       reply.recycle();
       return readArrayList;
     }

     @Override
     public final void setZIndex(final float n) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeFloat(n);
       // Each getter's code follows its setter's (13 and 14 here); check both against the remote
       // interface when editing.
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
      * Visibility uses ParcelHelper's boolean encoding under 15, and isVisible decodes it under
      * 16.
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
       final Parcel reply = transactForResult(16, obtain);
       final boolean aBoolean = ParcelHelper.readBoolean(reply);
       reply.recycle();
       return aBoolean;
     }

     /**
      * The geodesic flag is written under 17 and read back by isGeodesic under 18, using the same
      * boolean encoding.
      */
     @Override
     public final void setGeodesic(final boolean b) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       ParcelHelper.writeBoolean(obtain, b);
       transactOneway(17, obtain);
     }

     @Override
     public final boolean isGeodesic() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(18, obtain);
       final boolean aBoolean = ParcelHelper.readBoolean(reply);
       reply.recycle();
       return aBoolean;
     }

     /**
      * Code 19 sends the other polygon as a strong interface. The boolean in the reply is the
      * remote side's comparison.
      */
     @Override
     public final boolean equalsDelegate(final PolygonDelegate polygonDelegate) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       ParcelHelper.writeStrongInterface(obtain, polygonDelegate);
       final Parcel reply = transactForResult(19, obtain);
       final boolean aBoolean = ParcelHelper.readBoolean(reply);
       reply.recycle();
       return aBoolean;
     }

     /**
      * Code 20 returns the remote hash that pairs with equalsDelegate.
      */
     @Override
     public final int hashCodeRemote() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(20, obtain);
       final int int1 = reply.readInt();
       reply.recycle();
       return int1;
     }

     /**
      * Code 1 carries only the token.
      */
     @Override
     public final void remove() throws RemoteException {
       transactOneway(1, obtainParcelWithToken());
     }

     /**
      * Clickable uses 21/22 here, not the 19/20 of the circle proxy, because in this interface
      * geodesic, equality and hash take the codes before it.
      */
     @Override
     public final void setClickable(final boolean b) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       ParcelHelper.writeBoolean(obtain, b);
       transactOneway(21, obtain);
     }

     @Override
     public final boolean isClickable() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(22, obtain);
       final boolean aBoolean = ParcelHelper.readBoolean(reply);
       reply.recycle();
       return aBoolean;
     }

     /**
      * The joint type is sent as a plain int under 23, and getStrokeJointType reads it back under
      * 24.
      */
     @Override
     public final void setStrokeJointType(final int i) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeInt(i);
       transactOneway(23, obtain);
     }

     /**
      * Although it follows the joint-type setter, this uses code 9, and its getter is 10.
      */
     @Override
     public final void setStrokeColor(final int i) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeInt(i);
       transactOneway(9, obtain);
     }

     /**
      * Fill color is code 11, with getFillColor on 12.
      */
     @Override
     public final void setFillColor(final int i) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeInt(i);
       transactOneway(11, obtain);
     }

     /**
      * Code 24 returns the int exactly as setStrokeJointType sent it.
      */
     @Override
     public final int getStrokeJointType() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(24, obtain);
       final int int1 = reply.readInt();
       reply.recycle();
       return int1;
     }

     /**
      * Stroke width is code 7, and getStrokeWidth below reads it under 8.
      */
     @Override
     public final void setStrokeWidth(final float n) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeFloat(n);
       transactOneway(7, obtain);
     }

     @Override
     public final int getStrokeColor() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(10, obtain);
       final int int1 = reply.readInt();
       reply.recycle();
       return int1;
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
     public final float getStrokeWidth() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(8, obtain);
       final float float1 = reply.readFloat();
       reply.recycle();
       return float1;
     }

     /**
      * The pattern is a typed list under 25, rebuilt by getStrokePattern with PatternItem.CREATOR
      * under 26.
      */
     @Override
     public final void setStrokePattern(final List<PatternItem> list) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       obtain.writeTypedList(list);
       transactOneway(25, obtain);
     }

     @Override
     public final List<PatternItem> getStrokePattern() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(26, obtain);
       final ArrayList typedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
       reply.recycle();
       return typedArrayList;
     }

     /**
      * The tag wrapper is written as a strong interface under 27.
      */
     @Override
     public final void setTag(final IObjectWrapper objectWrapper) throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       ParcelHelper.writeStrongInterface(obtain, objectWrapper);
       transactOneway(27, obtain);
     }

     /**
      * Reads the strong binder from code 28's reply and wraps it with
      * IObjectWrapper.Stub.asInterface, which gives null when a null binder was sent.
      */
     @Override
     public final IObjectWrapper getTagWrapper() throws RemoteException {
       final Parcel obtain = obtainParcelWithToken();
       final Parcel reply = transactForResult(28, obtain);
       final IObjectWrapper interface1 = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
       reply.recycle();
       return interface1;
     }

  }
