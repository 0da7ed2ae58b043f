/*
 * Sends polyline operations across a binder. Each method fills a parcel from obtainParcelWithToken
 * and hands it with a fixed transaction code to RemoteProxy. Setters, setTag and remove use
 * transactOneway and return nothing. Getters and equalsRemote use transactForResult, read one
 * value or list from the reply, and recycle it. Points and pattern items cross as typed lists,
 * caps as single parcelables, and the tag as a wrapper binder.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Codes 1 through 28 are each used by exactly one method, and setters and getters never share one.
 * For example, setZIndex sends 9 while getZIndex asks with 6, and setPoints sends 3 while
 * getPoints asks with 4.
 */
public final class PolylineProxy extends RemoteProxy implements PolylineDelegate {
    @Override
    public final void setStartCap(Cap cap) throws RemoteException {
        // The start cap goes out as one parcelable under code 21 and comes back through
        // getStartCap under 22 via Cap.CREATOR. The end-cap pair uses codes 19 and 20.
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeParcelable(data, cap);
        transactOneway(21, data);
    }

    @Override
    public final void setJointType(int i) throws RemoteException {
        // The joint type is sent as a raw int, and getJointType reads it back under code 8. No
        // range is checked on this side.
        Parcel data = obtainParcelWithToken();
        data.writeInt(i);
        transactOneway(23, data);
    }

    @Override
    public final void setEndCap(Cap cap) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeParcelable(data, cap);
        transactOneway(19, data);
    }

    @Override
    public final void setGeodesic(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(11, data);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactForResult(12, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final void setPattern(List<PatternItem> list) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // writeTypedList writes the element count and then each item. The receiver must read it
        // with a typed-list reader such as createTypedArrayList, as getPattern does under code 26.
        data.writeTypedList(list);
        transactOneway(25, data);
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        Parcel reply = transactForResult(14, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final Cap getStartCap() throws RemoteException {
        Parcel reply = transactForResult(22, obtainParcelWithToken());
        Cap cap = ParcelHelper.readParcelable(reply, Cap.CREATOR);
        reply.recycle();
        return cap;
    }

    @Override
    public final int getColor() throws RemoteException {
        Parcel reply = transactForResult(16, obtainParcelWithToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setColor(int i) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeInt(i);
        transactOneway(7, data);
    }

    @Override
    public final boolean equalsRemote(PolylineDelegate polylineDelegate) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // Equality is decided remotely from the other delegate's binder, so this costs a round
        // trip and compares nothing locally.
        ParcelHelper.writeStrongBinder(data, polylineDelegate);
        Parcel reply = transactForResult(15, data);
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final float getWidth() throws RemoteException {
        Parcel reply = transactForResult(10, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setClickable(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(17, data);
    }

    @Override
    public final void setWidth(float f) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(f);
        transactOneway(5, data);
    }

    @Override
    public final int getJointType() throws RemoteException {
        Parcel reply = transactForResult(8, obtainParcelWithToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactForResult(6, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(f);
        transactOneway(9, data);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactForResult(18, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final List<PatternItem> getPattern() throws RemoteException {
        Parcel reply = transactForResult(26, obtainParcelWithToken());
        // createTypedArrayList rebuilds each PatternItem through its CREATOR into a new list, and
        // the list is filled before the reply is recycled.
        ArrayList createTypedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel reply = transactForResult(28, obtainParcelWithToken());
        // The tag comes back as a binder turned into an IObjectWrapper, the same form that setTag
        // sends under code 27.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final List<LatLng> getPoints() throws RemoteException {
        Parcel reply = transactForResult(4, obtainParcelWithToken());
        // Points come back as a fresh ArrayList built with LatLng.CREATOR. Changing that list does
        // not change the remote polyline unless setPoints is called afterwards.
        ArrayList createTypedArrayList = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void remove() throws RemoteException {
        // Sends only what obtainParcelWithToken put in the parcel, under code 1, and reads no
        // reply.
        transactOneway(1, obtainParcelWithToken());
    }

    @Override
    public final int hashCodeRemote() throws RemoteException {
        Parcel reply = transactForResult(24, obtainParcelWithToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setPoints(List<LatLng> list) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // The whole point list goes out at once under code 3. An empty list still writes a count
        // of zero, so the receiver gets an empty list rather than nothing.
        data.writeTypedList(list);
        transactOneway(3, data);
    }

    @Override
    public final Cap getEndCap() throws RemoteException {
        Parcel reply = transactForResult(20, obtainParcelWithToken());
        Cap cap = ParcelHelper.readParcelable(reply, Cap.CREATOR);
        reply.recycle();
        return cap;
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, z);
        transactOneway(13, data);
    }

    @Override
    public final void setTag(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeStrongBinder(data, objectWrapper);
        transactOneway(27, data);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForResult(2, obtainParcelWithToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public PolylineProxy(IBinder iBinder) {
        // The binder and interface descriptor go to RemoteProxy, which supplies the parcel and
        // transaction helpers used above.
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }
}
