/*
 * Server-side base for the location callback. Subclasses implement onLocationResult and
 * onLocationAvailability, and dispatchTransact unmarshals incoming transactions into those two
 * calls. asInterface turns a raw IBinder into the interface, preferring a local implementation and
 * otherwise wrapping the binder in LocationCallbackProxy.
 */
package app.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub2 extends common.internal.InterfaceStub implements LocationCallbackInterface {

    public static LocationCallbackInterface asInterface(IBinder binder) {
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        // A same-process implementation is returned directly so calls skip marshalling; any other
        // binder is wrapped in a proxy.
        return iface instanceof LocationCallbackInterface ? (LocationCallbackInterface) iface : new LocationCallbackProxy(binder);
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a LocationResult and code 2 a LocationAvailability, each read with its
        // CREATOR; any other code returns false so the transaction is reported as unhandled.
        switch (code) {
            case 1:
                this.onLocationResult((LocationResult) app.smsretriever.ParcelUtils.readParcelable(data, LocationResult.CREATOR));
                break;
            case 2:
                this.onLocationAvailability((LocationAvailability) app.smsretriever.ParcelUtils.readParcelable(data, LocationAvailability.CREATOR));
                break;
            default:
                return false;
        }

        return true;
    }

    public LocationCallbackStub2() {
        // Registers under the same descriptor string that asInterface queries.
        super("com.google.android.gms.location.ILocationCallback");
    }
}
