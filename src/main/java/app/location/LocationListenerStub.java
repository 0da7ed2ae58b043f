/*
 * Client-side binder proxy for a location listener. The constructor ties the remote IBinder to the
 * listener interface descriptor through BinderProxy.
 */
package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

public final class LocationListenerStub extends common.internal.BinderProxy implements LocationListener2 {
    public LocationListenerStub(IBinder remote) {
        super(remote, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location location) throws RemoteException {
        // Always throws a NullPointerException.
        throw null;
    }
}
