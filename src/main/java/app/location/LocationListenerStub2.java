/*
 * Binder stub for the ILocationListener interface. A subclass implements onLocationChanged, and an
 * incoming transaction with code 1 unparcels a Location and passes it there. asInterface gives
 * callers a LocationListener2 for a binder from any process.
 */
package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.smsretriever.ParcelUtils;

public abstract class LocationListenerStub2 extends common.internal.InterfaceStub implements LocationListener2 {

  @Override
  public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // Codes other than 1 are reported as not handled by this stub.
            return false;
        }
        onLocationChanged((Location) ParcelUtils.readParcelable(data, Location.CREATOR));
        return true;
    }

    public LocationListenerStub2() {
        // This descriptor must match the string asInterface queries and the one the remote side
        // uses.
        super("com.google.android.gms.location.ILocationListener");
    }

    public static LocationListener2 asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (queryLocalInterface instanceof LocationListener2) {
            // A binder in the same process returns the local object directly, with no proxy.
            return (LocationListener2) queryLocalInterface;
        }
        // A remote binder is wrapped in a LocationListenerStub.
        return new LocationListenerStub(iBinder);
    }
}
