package com.syneza

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import com.syneza.location.TaxiLocationService
import gms.StandIn
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part that a phone gives the app, for the start run and the tests that need it (run them with
 * `gms.ShadowGooglePlayServicesUtilLight`): Play services (the stand-in), the app's bound location service,
 * WorkManager's process name and a validated network, and a location fix at a house of stubs/server/geo.json
 * (улица Ленина, 5; `-Dstart.fix=lat,lon` gives another).
 */
object Phone {
    /**
     * Call before App's screens start; each step replaces state a previous test may have left on
     * the host.
     */
    fun give(app: Application) {
        StandIn.install(app)
        // Android binds the location service for the screens; Robolectric is told which binder answers.
        val intent = Intent(app, TaxiLocationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
            ComponentName(app, TaxiLocationService::class.java), Robolectric.setupService(TaxiLocationService::class.java).onBind(intent))
        // Robolectric leaves the process name unset and the network unvalidated; workers wait for both
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // WorkManager keeps its first instance (an earlier test's app) in a static: start it anew on this app, as App does
        WorkManagerImpl.setDelegate(null)
        // WorkManager.initialize refuses to run while a default instance exists, so the statics
        // are cleared by reflection first.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null) // and its network tracker
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).build())
        // start.fix is read as "lat,lon" with spaces trimmed; a value without a comma or with a
        // part that is not a number fails here.
        val (lat, lon) = (System.getProperty("start.fix") ?: "53.2012,50.1031").split(",").map { it.trim().toDouble() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
    }
}
