package maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Factory for bitmap descriptors. Each result is an opaque IObjectWrapper handed back to the remote
 * side.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
    IObjectWrapper defaultMarker() throws RemoteException;

    IObjectWrapper defaultMarkerWithHue(float f) throws RemoteException;

    IObjectWrapper fromAsset(String str) throws RemoteException;

    IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;

    IObjectWrapper fromFile(String str) throws RemoteException;

    IObjectWrapper fromPath(String str) throws RemoteException;

    IObjectWrapper fromResource(int i) throws RemoteException;
}
