/*
 * Fetches a one-off device location through the Google Play services fused provider and reports
 * every outcome through one callback taking a location, an optional ResolvableApiException and a
 * LocationReason. The constructor creates the location and settings clients only when Play
 * services report success; otherwise both stay uninitialized and each entry point reports
 * BAD_SERVICES. ensureLocationSettings checks high-accuracy settings first, and on success calls
 * requestCurrentLocation. That method checks permission, asks for a current fix, and on failure
 * falls back to requestLastLocation. A RESOLUTION result carries the exception that can start the
 * system settings dialog.
 */
package app.location2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.syneza.beans.LocationReason
import java.util.concurrent.TimeUnit

class LocationFetcher(private val context: Context, private val callback: (Location?,ResolvableApiException?,LocationReason) -> Unit) {

    /**
     * Both lateinit clients are assigned together in init or not at all, so the isInitialized
     * checks below act as the Play services availability result.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var client: SettingsClient

    init {
        if (isPlayServicesAvailable()){
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            client = LocationServices.getSettingsClient(context)
        }
    }

    /**
     * Any status other than SUCCESS, such as missing, disabled or outdated services, counts as
     * unavailable.
     */
    private fun isPlayServicesAvailable(): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

      fun requestCurrentLocation(){
        // Only coarse permission is checked, and a denial is reported as PERMISSION before the
        // client state is examined.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED){
                callback.invoke(null,null,LocationReason.PERMISSION)
                return
        }
        when {

            // A successful current-location task passes its result as-is with BLANK, which may be
            // a null location; a failed task retries through the cached last location.
            !::fusedLocationClient.isInitialized -> { callback.invoke(null,null, LocationReason.BAD_SERVICES); return }
            else -> fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token)
                .addOnSuccessListener { callback.invoke(it, null, LocationReason.BLANK) }
                .addOnFailureListener { requestLastLocation() }
        }
    }
      fun ensureLocationSettings() {
        if (!::client.isInitialized){ callback.invoke(null,null, LocationReason.BAD_SERVICES);return;}

        // These values only describe what the settings check must support, and no updates are
        // requested with them: 30 * 1000 = 30000 ms interval, 5000 ms fastest, and 2 minutes =
        // 120000 ms max wait.
        val request = LocationRequest.create().apply {
            setInterval(30 * 1000)
            setFastestInterval(5 * 1000)
            setMaxWaitTime(TimeUnit.MINUTES.toMillis(2))
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }

        val requestBuilder =
            LocationSettingsRequest.Builder().apply {
                setAlwaysShow(true)
                addLocationRequest(request)
            }
        // The check is asynchronous, and only its success continues to requestCurrentLocation, so
        // the permission check runs after settings pass.
        val response: Task<LocationSettingsResponse> = client.checkLocationSettings(requestBuilder.build())
        response.addOnSuccessListener {
            requestCurrentLocation()
        }.addOnFailureListener {
            // A failure that is not an ApiException gives a null status and falls to else; for
            // RESOLUTION_REQUIRED the safe cast yields null if the exception is not resolvable.
            when ((it as? ApiException)?.statusCode) {
                ConnectionResult.RESOLUTION_REQUIRED -> {callback.invoke(null,it as? ResolvableApiException,LocationReason.RESOLUTION)}
                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog, even if Resolvable.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {callback.invoke(null,null,LocationReason.UNAVAILABLE)}
                // API_NOT_CONNECTED and every unlisted status report BAD_SERVICES alike.
                CommonStatusCodes.API_NOT_CONNECTED -> {
                    callback.invoke(null,null,LocationReason.BAD_SERVICES)
                }
                else -> {callback.invoke(null,null,LocationReason.BAD_SERVICES)}
            }
        }
    }

     fun requestLastLocation(){
        if (!::fusedLocationClient.isInitialized){callback.invoke(null,null, LocationReason.BAD_SERVICES); return;}
        // The callback fires only when the task succeeds with a non-null cached location;
        // otherwise nothing is reported.
        fusedLocationClient.lastLocation.addOnCompleteListener {
            if (it.isSuccessful && it.result != null) {
                callback.invoke(it.result, null, LocationReason.BLANK)
            }
        }
    }
}
