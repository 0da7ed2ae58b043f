/*
 * Runs a favourite-address save as deferred background work. Callers go through enqueue, which
 * serializes a FavoriteCreateRequest to JSON in the work input and schedules a one-time job that
 * waits for a connected network; createWork parses it back, posts it, reloads the whole favourites
 * list and stores it locally. Subclasses reuse this pipeline by handing their own worker class to
 * the internal enqueue.
 */
package com.syneza.repo.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.syneza.beans.Address
import com.syneza.beans.Favorite
import com.syneza.beans.FavoriteAddressType
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.FavoriteCreateRequest
import com.syneza.repo.net.data.FavoriteGetRequest
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/** Sends a favourite address to the backend, then stores the places it keeps; a failed call retries. */
open class AddFavoriteWorker(context: Context, params: WorkerParameters, private val repo: TaxiRepository) :
    RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // A null result from Gson fails the work permanently, since a retry would read the same
        // input again.
        val request = Gson().fromJson(inputData.getString(REQUEST), FavoriteCreateRequest::class.java)
            ?: return Single.just(Result.failure())
        // An error in the add, the reload or the local save becomes Result.retry, so WorkManager
        // reruns the whole chain with exponential backoff from 30 seconds.
        return repo.addFavoriteRx(request)
            .flatMap { repo.getFavoritesRx(FavoriteGetRequest(null)) }
            .doOnSuccess { response -> response.data?.addressList?.let { repo.saveFavorites(it) } }
            .map { Result.success() }
            .onErrorReturn { Result.retry() }
    }

    companion object {
        private const val REQUEST = "favorite.request"

        fun enqueue(context: Context?, name: String?, address: Address, id: String?, type: FavoriteAddressType) =
            enqueue(context, AddFavoriteWorker::class.java, request(name, address, id, type))

        /**
         * The name goes in as the last AddressInfo argument, after the address's own fields; id is
         * passed through unchanged, even when null.
         */
        internal fun request(name: String?, address: Address, id: String?, type: FavoriteAddressType) =
            FavoriteCreateRequest(
                id, address.latitude, address.longitude, type,
                Favorite.AddressInfo(address.region, address.city, address.street, address.label, address.house, address.comment, name)
            )

        internal fun enqueue(context: Context?, worker: Class<out RxWorker>, request: FavoriteCreateRequest) {
            // A null context drops the request without scheduling anything.
            context ?: return
            val workRequest = OneTimeWorkRequest.Builder(worker)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setInputData(Data.Builder().putString(REQUEST, Gson().toJson(request)).build())
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
