/*
 * Binder callback interface with three completion hooks, each reporting an integer status. Results
 * arrive as a binder plus a zzk buffer, as a bundle, or as a service broker binder with extras.
 */
package app.auth.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.zzk;

public interface CertificatesCallbacks extends IInterface {

    void onGetServiceComplete(int connectionStatusCode,
                              IBinder dataBinder,
                              zzk dataUrlListBuffer)
            throws RemoteException;

    void onGetServiceWithBundle(int statusCode, @NonNull Bundle bundle) throws RemoteException;


    void onPostInitComplete(
            int statusCode, @NonNull IBinder serviceBroker, @NonNull Bundle extras)
            throws RemoteException;
}
