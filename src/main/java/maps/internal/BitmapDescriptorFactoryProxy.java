/*
 * Client-side binder proxy that asks a remote bitmap descriptor factory for a descriptor and
 * returns it as an IObjectWrapper. Each method starts from the parcel returned by
 * obtainParcelWithToken and appends its single argument. It then sends a numbered transaction
 * through transactForResult, turns the strong binder in the reply into an IObjectWrapper and
 * recycles the reply. The codes 1 to 7 choose the remote method, so each code and its argument
 * layout must match the remote interface.
 */
package maps.internal;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptorFactoryProxy extends RemoteProxy implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper fromResource(int resourceId) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeInt(resourceId);
        Parcel reply = transactForResult(1, data);
        // The binder is read out before recycle, because a recycled parcel must not be read again.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper fromPath(String path) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeString(path);
        Parcel reply = transactForResult(2, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper fromAsset(String assetName) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeString(assetName);
        Parcel reply = transactForResult(3, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper defaultMarker() throws RemoteException {
        // No argument is written, so the request holds only what obtainParcelWithToken put in it.
        Parcel reply = transactForResult(4, obtainParcelWithToken());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper defaultMarkerWithHue(float hue) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeFloat(hue);
        Parcel reply = transactForResult(5, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper fromBitmap(Bitmap image) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // The bitmap is written as a parcelable through ParcelHelper, unlike the other methods,
        // which write a primitive or string directly.
        ParcelHelper.writeParcelable(data, image);
        Parcel reply = transactForResult(6, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper fromFile(String path) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeString(path);
        Parcel reply = transactForResult(7, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
