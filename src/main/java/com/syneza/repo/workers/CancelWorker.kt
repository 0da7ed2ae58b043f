/*
 * Cancels an order in the background through WorkManager. enqueue puts the order id into the work
 * input and schedules a one-time job that needs a connected network and backs off exponentially
 * from 30 seconds; createWork reads the id back and calls the repository's cancel.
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
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.OrderStateRequest
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/** Cancels an order on the backend, retrying until the network lets it through. */
class CancelWorker(context: Context, params: WorkerParameters, private val repo: TaxiRepository) :
    RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // Without an order id the work fails permanently instead of retrying.
        val orderId = inputData.getString(ORDER) ?: return Single.just(Result.failure())
        // Any error maps to retry; there is no failure path after the input check.
        return repo.cancelOrderRx(OrderStateRequest(orderId))
            .map { Result.success() }
            .onErrorReturn { Result.retry() }
    }

    companion object {
        private const val ORDER = "cancel.order"

        fun enqueue(context: Context, orderId: String) {
            val workRequest = OneTimeWorkRequest.Builder(CancelWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setInputData(Data.Builder().putString(ORDER, orderId).build())
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
