/*
 * Fetches the tariffs for a point in the background and caches them. enqueue writes latitude,
 * longitude and a bridge flag into the work input and schedules unique work named tariff;
 * createWork builds a FareRequest from them, setting orderType to bridge when the flag is on, and
 * saves the returned list.
 */
package com.syneza.repo.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.FareRequest
import io.reactivex.Single

/** Loads the tariffs served at a point (the pickup, or the bridge's start) and stores them. */
class TariffWorker(context: Context, params: WorkerParameters, private val repo: TaxiRepository) :
    RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // Missing coordinates would read as 0.0, but enqueue never schedules without both of them.
        val request = FareRequest(
            inputData.getDouble(LAT, 0.0), inputData.getDouble(LON, 0.0),
            orderType = if (inputData.getBoolean(BRIDGE, false)) "bridge" else null
        )
        // No backoff criteria are set, so retries follow WorkManager's default policy.
        return repo.getFareTariffRx(request)
            .map { response -> response.data?.let { repo.saveTariffs(it) }; Result.success() }
            .onErrorReturn { Result.retry() }
    }

    companion object {
        private const val LAT = "tariff.lat"
        private const val LON = "tariff.lon"
        private const val BRIDGE = "tariff.bridge"

        fun enqueue(context: Context?, lat: Double?, lon: Double?, bridge: Boolean = false) {
            // Any null argument skips scheduling entirely.
            if (context == null || lat == null || lon == null) return
            val data = Data.Builder().putDouble(LAT, lat).putDouble(LON, lon).putBoolean(BRIDGE, bridge).build()
            val workRequest = OneTimeWorkRequest.Builder(TariffWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(data)
                .build()
            // A newer point replaces a request still waiting.
            WorkManager.getInstance(context).enqueueUniqueWork("tariff", ExistingWorkPolicy.REPLACE, workRequest)
        }
    }
}
