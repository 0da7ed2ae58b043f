package maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

/**
 * Factory for bitmap descriptors. Each result is an opaque ObjectWrapper handed back to the remote
 * side.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
    ObjectWrapper defaultMarker() throws RemoteException;

    ObjectWrapper defaultMarkerWithHue(float f) throws RemoteException;

    ObjectWrapper fromAsset(String str) throws RemoteException;

    ObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;

    ObjectWrapper fromFile(String str) throws RemoteException;

    ObjectWrapper fromPath(String str) throws RemoteException;

    ObjectWrapper fromResource(int i) throws RemoteException;
}
