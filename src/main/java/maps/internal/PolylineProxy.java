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
 * Proxy for the polyline delegate. Transaction codes are fixed by the remote interface and must
 * stay paired with their methods.
 */
public final class PolylineProxy extends RemoteProxy implements PolylineDelegate {
    @Override
    public final void setStartCap(Cap cap) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeParcelable(obtainParcelWithToken, cap);
        // The start cap uses code 21 and the end cap uses 19. Swapping them would set the wrong
        // end of the line.
        transactOneway(21, obtainParcelWithToken);
    }

    @Override
    public final void setJointType(int i) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        obtainParcelWithToken.writeInt(i);
        transactOneway(23, obtainParcelWithToken);
    }

    @Override
    public final void setEndCap(Cap cap) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeParcelable(obtainParcelWithToken, cap);
        transactOneway(19, obtainParcelWithToken);
    }

    @Override
    public final void setGeodesic(boolean z) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeBoolean(obtainParcelWithToken, z);
        transactOneway(11, obtainParcelWithToken);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel transactForResult = transactForResult(12, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void setPattern(List<PatternItem> list) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        // Written as a typed list. The remote side must read it with the PatternItem CREATOR.
        obtainParcelWithToken.writeTypedList(list);
        transactOneway(25, obtainParcelWithToken);
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        Parcel transactForResult = transactForResult(14, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final Cap getStartCap() throws RemoteException {
        Parcel transactForResult = transactForResult(22, obtainParcelWithToken());
        Cap cap = ParcelHelper.readParcelable(transactForResult, Cap.CREATOR);
        transactForResult.recycle();
        return cap;
    }

    @Override
    public final int getColor() throws RemoteException {
        Parcel transactForResult = transactForResult(16, obtainParcelWithToken());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final void setColor(int i) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        obtainParcelWithToken.writeInt(i);
        transactOneway(7, obtainParcelWithToken);
    }

    @Override
    public final boolean equalsRemote(PolylineDelegate polylineDelegate) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeStrongBinder(obtainParcelWithToken, polylineDelegate);
        Parcel transactForResult = transactForResult(15, obtainParcelWithToken);
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final float getWidth() throws RemoteException {
        Parcel transactForResult = transactForResult(10, obtainParcelWithToken());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final void setClickable(boolean z) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeBoolean(obtainParcelWithToken, z);
        transactOneway(17, obtainParcelWithToken);
    }

    @Override
    public final void setWidth(float f) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        obtainParcelWithToken.writeFloat(f);
        transactOneway(5, obtainParcelWithToken);
    }

    @Override
    public final int getJointType() throws RemoteException {
        Parcel transactForResult = transactForResult(8, obtainParcelWithToken());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel transactForResult = transactForResult(6, obtainParcelWithToken());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        obtainParcelWithToken.writeFloat(f);
        transactOneway(9, obtainParcelWithToken);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel transactForResult = transactForResult(18, obtainParcelWithToken());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final List<PatternItem> getPattern() throws RemoteException {
        Parcel transactForResult = transactForResult(26, obtainParcelWithToken());
        // createTypedArrayList reads what writeTypedList wrote, and the list is copied out before
        // the Parcel is recycled.
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(PatternItem.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel transactForResult = transactForResult(28, obtainParcelWithToken());
        // The tag comes back as a binder and is null when none was set.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final List<LatLng> getPoints() throws RemoteException {
        Parcel transactForResult = transactForResult(4, obtainParcelWithToken());
        // Points are read with the LatLng CREATOR, matching how setPoints writes them.
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(LatLng.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void remove() throws RemoteException {
        transactOneway(1, obtainParcelWithToken());
    }

    @Override
    public final int hashCodeRemote() throws RemoteException {
        Parcel transactForResult = transactForResult(24, obtainParcelWithToken());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final void setPoints(List<LatLng> list) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        // The whole list is sent in one transaction, so a very large list can exceed the Binder
        // transaction size limit.
        obtainParcelWithToken.writeTypedList(list);
        transactOneway(3, obtainParcelWithToken);
    }

    @Override
    public final Cap getEndCap() throws RemoteException {
        Parcel transactForResult = transactForResult(20, obtainParcelWithToken());
        Cap cap = ParcelHelper.readParcelable(transactForResult, Cap.CREATOR);
        transactForResult.recycle();
        return cap;
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeBoolean(obtainParcelWithToken, z);
        transactOneway(13, obtainParcelWithToken);
    }

    @Override
    public final void setTag(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        ParcelHelper.writeStrongBinder(obtainParcelWithToken, objectWrapper);
        transactOneway(27, obtainParcelWithToken);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transactForResult = transactForResult(2, obtainParcelWithToken());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    public PolylineProxy(IBinder iBinder) {
        // Calls fail unless this descriptor matches the remote stub's descriptor.
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }
}
