/*
 * Runs ProviderInstaller.installIfNeeded on a background thread and reports the outcome to a
 * listener on the main thread. doInBackground turns success into 0 and each Play services
 * exception into its error code. onPostExecute branches on that code.
 */
package securityprovider;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.security.ProviderInstaller;

public final class ProviderInstallTask extends AsyncTask {
    public final Context context;
    public final ProviderInstaller.ProviderInstallListener callback;

    /**
     * Creates a task that installs the provider in the background and passes the result to the given callback.
     */
    public ProviderInstallTask(Context context, ProviderInstaller.ProviderInstallListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        try {
            ProviderInstaller.installIfNeeded(context);
            // 0 is the success marker that onPostExecute tests for.
            return 0;
        } catch (GooglePlayServicesRepairableException e) {
            return Integer.valueOf(e.getConnectionStatusCode());
        } catch (GooglePlayServicesNotAvailableException e2) {
            return Integer.valueOf(e2.errorCode);
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        Integer errorCode = (Integer) obj;
        if (errorCode.intValue() == 0) {
            callback.onProviderInstalled();
            return;
        }
        // For a failure, the code is mapped to a resolution intent tagged "pi" and passed to the
        // listener along with the code.
        Intent intent = GoogleApiAvailabilityLight.getInstance().getErrorResolutionIntent(context, errorCode, "pi");
        callback.onProviderInstallFailed(errorCode, intent);
    }
}
