/*
 * Keeps the newest fix in locationData and each result's reason in reasonData. Screens reach it
 * through LocalBinder and call requestLocation, and LocationFetcher answers through onResult. Only
 * the first fix enqueues TariffWorker, because lastLocation is null until then.
 */
package com.syneza.location

import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import app.location2.LocationFetcher
import app.location2.LocationService
import com.google.android.gms.common.api.ResolvableApiException
import com.syneza.beans.LocationReason
import com.syneza.repo.TaxiRepository
import com.syneza.repo.workers.TariffWorker
import org.koin.core.component.KoinComponent

/**
 * Bound by every screen (BaseActivity); fetches the device's position through [LocationFetcher] on
 * request and prefetches the tariffs of the first fix's area.
 */
class TaxiLocationService : Service(), LocationService, KoinComponent {

    /**
     * Resolved lazily; only onResult uses it, for the context handed to TariffWorker.
     */
    private val repository: TaxiRepository by lazy(TaxiLocationServiceSpecialInlinedInjectDefaultClosure(this, null, null))
    /**
     * Created on the first requestLocation; it reports every result to onResult.
     */
    private val fetcher by lazy { LocationFetcher(this, ::onResult) }

    override val locationData = MutableLiveData<Location>()
    override val reasonData = MutableLiveData<LocationReason>()
    /**
     * Null until the first non-null fix is stored in locationData.
     */
    override val lastLocation: Location? get() = locationData.value

    inner class LocalBinder : Binder() {
        val service: LocationService get() = this@TaxiLocationService
    }

    /**
     * Every bind gets a new LocalBinder whose service is this instance.
     */
    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start intent with EXTRA_CANCEL set to true stops the service; START_NOT_STICKY keeps
        // the system from restarting it after it is killed.
        if (intent?.getBooleanExtra(EXTRA_CANCEL, false) == true) stopSelf()
        return START_NOT_STICKY
    }

    /** The newest known fix at once, then a fresh one once the location settings are checked. */
    override fun requestLocation() {
        fetcher.requestLastLocation()
        fetcher.ensureLocationSettings()
    }

    /**
     * Sets LiveData values directly, so it must run on the main thread. A null location keeps the
     * old fix but still posts the reason. The check runs before locationData is set, so only the
     * first fix triggers TariffWorker.
     */
    private fun onResult(location: Location?, resolvable: ResolvableApiException?, reason: LocationReason) {
        if (location != null) {
            if (lastLocation == null) TariffWorker.enqueue(repository.context, location.latitude, location.longitude)
            locationData.value = location
        }
        reasonData.value = reason
    }

    companion object {
        /**
         * Boolean extra that onStartCommand checks to stop the service.
         */
        const val EXTRA_CANCEL = "com.syneza.extra.CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION"
    }
}
