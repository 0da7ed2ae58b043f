/*
 * Client-side binder proxy for a remote map marker. Every call starts from the parcel given by
 * obtainParcelWithToken and appends its arguments. Queries send a numbered transaction with
 * transactForResult, read one value (boolean, float, int, string, LatLng or wrapped binder) from
 * the reply, recycle it and return the value. Setters and actions go through transactOneway and
 * read nothing back. The numeric code alone selects the remote method, so codes and argument
 * layout must match the remote interface exactly.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MarkerDelegateProxy extends RemoteProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final boolean isDraggable() throws RemoteException {
        // Codes do not follow the order of the methods here: draggable is read with 21 but written
        // with 9.
        Parcel reply = transactForResult(21, obtainParcelWithToken());
        // Booleans use ParcelHelper.readBoolean, the counterpart of the writeBoolean calls in
        // setFlat, setVisible and setDraggable.
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        // The value is read into a local before recycle, since a recycled parcel must not be read.
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactForResult(10, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isInfoWindowShown() throws RemoteException {
        Parcel reply = transactForResult(15, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final String getTitle() throws RemoteException {
        // Title is read with code 2 and written by setTitle with code 7; snippet likewise pairs 8
        // with 5.
        Parcel reply = transactForResult(2, obtainParcelWithToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean isFlat() throws RemoteException {
        Parcel reply = transactForResult(13, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final float getRotation() throws RemoteException {
        Parcel reply = transactForResult(23, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel reply = transactForResult(30, obtainParcelWithToken());
        // The tag comes back as a strong binder wrapped by IObjectWrapper.Stub.asInterface; setTag
        // sends it the other way with writeStrongInterface under code 29.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactForResult(26, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getAlpha() throws RemoteException {
        Parcel reply = transactForResult(28, obtainParcelWithToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final String getSnippet() throws RemoteException {
        Parcel reply = transactForResult(8, obtainParcelWithToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForResult(6, obtainParcelWithToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel reply = transactForResult(4, obtainParcelWithToken());
        // Position is rebuilt with LatLng.CREATOR through ParcelHelper, the reverse of
        // writeParcelable in setPosition under code 3.
        LatLng latLng = ParcelHelper.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override
    public final int hashCodeRemote() throws RemoteException {
        // The hash is computed by the remote object under code 17, next to the code 16 that
        // equalsRemote uses.
        Parcel reply = transactForResult(17, obtainParcelWithToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setSnippet(String snippet) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeString(snippet);
        // One-way sends return without reading a reply, so the setters have no reply parcel to
        // recycle.
        transactOneway(5, data);
    }

    @Override
    public final void setTag(IObjectWrapper tag) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // The tag is sent as its binder, so the remote side receives a binder reference rather
        // than serialized fields.
        ParcelHelper.writeStrongInterface(data, tag);
        transactOneway(29, data);
    }

    @Override
    public final void setAnchor(float anchorU, float anchorV) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(anchorU);
        // U is written before V; swapping these two lines would swap the anchor axes on the remote
        // side.
        data.writeFloat(anchorV);
        transactOneway(19, data);
    }

    @Override
    public final void setFlat(boolean flat) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, flat);
        transactOneway(14, data);
    }

    @Override
    public final void setTitle(String title) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeString(title);
        transactOneway(7, data);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, visible);
        transactOneway(20, data);
    }

    @Override
    public final void setRotation(float rotation) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(rotation);
        transactOneway(25, data);
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(zIndex);
        transactOneway(27, data);
    }

    @Override
    public final void remove() throws RemoteException {
        // Removal carries no arguments beyond the starting parcel.
        transactOneway(11, obtainParcelWithToken());
    }

    @Override
    public final void setAlpha(float alpha) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(alpha);
        transactOneway(22, data);
    }

    @Override
    public final void setDraggable(boolean draggable) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeBoolean(data, draggable);
        transactOneway(9, data);
    }

    @Override
    public final void setIcon(IObjectWrapper icon) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeStrongInterface(data, icon);
        transactOneway(18, data);
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelHelper.writeParcelable(data, position);
        transactOneway(3, data);
    }

    @Override
    public final void showInfoWindow() throws RemoteException {
        // Showing uses code 1, hiding uses code 12 and the shown-state query uses code 15.
        transactOneway(1, obtainParcelWithToken());
    }

    @Override
    public final void setInfoWindowAnchor(float u, float v) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(u);
        // The info window anchor keeps the same u-then-v order as setAnchor but uses code 24
        // instead of 19.
        data.writeFloat(v);
        transactOneway(24, data);
    }

    @Override
    public final void hideInfoWindow() throws RemoteException {
        transactOneway(12, obtainParcelWithToken());
    }

    @Override
    public final boolean equalsRemote(MarkerDelegate markerDelegate) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // The other marker travels as its binder, and the remote side answers with a boolean that
        // is read back below.
        ParcelHelper.writeStrongInterface(data, markerDelegate);
        Parcel reply = transactForResult(16, data);
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }
}
