/*
 * A companion factory exposes the TaxiLocationService class and builds an explicit intent to that
 * service, carrying a boolean extra set to true under the cancel-tracking key.
 */
package app.location2

import android.app.Service
import android.content.Context
import android.content.Intent
import com.syneza.location.TaxiLocationService

class LocationServiceLauncher {

    /**
     * All creation is performed here
     */
    companion object Factory {

        fun getServiceClass(): Class<out Service> = TaxiLocationService::class.java

        fun createCancelIntent(ctx: Context): Intent = Intent(ctx, TaxiLocationService::class.java).apply {
            putExtra("com.syneza.extra.CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION", true)
        }

    }

}
