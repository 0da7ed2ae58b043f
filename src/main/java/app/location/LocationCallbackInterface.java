package app.location;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Binder-facing callback interface for availability and result delivery. Each method declares
 * RemoteException because calls may cross processes.
 */
public interface LocationCallbackInterface extends IInterface {
    void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException;
    void onLocationResult(LocationResult locationResult) throws RemoteException;
}
