package securityprovider;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Installs the security provider off the main thread and reports to the callback on the main
 * thread.
 */
public final class ProviderInstallTask extends AsyncTask {
    public final Context context;
    public final ProviderInstaller.InstallCallback callback;

    /**
     * Creates a task that installs the provider in the background and passes the result to the given callback.
     */
    public ProviderInstallTask(Context context, ProviderInstaller.InstallCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        try {
            ProviderInstaller.install(context);
            // Zero means success; any other value is a Play services error code.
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
        // Builds a resolution intent for the error code and hands both to the callback; the intent
        // may be null when the error cannot be resolved.
        Intent intent = ProviderInstaller.getApiAvailability().getErrorResolutionIntent(context, errorCode, "pi");
        callback.onProviderInstallFailed(errorCode, intent);
    }
}
