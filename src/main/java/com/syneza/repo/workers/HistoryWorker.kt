/*
 * Fetches the order history in the background under WorkManager and stores any returned data
 * through saveOrders. createWork runs the repository Single, saves the body before mapping, then
 * posts an auth event for a 401 or 403 code. Any emitted response ends in success, and any error
 * ends in retry. enqueue schedules one run that needs a network connection and backs off
 * exponentially.
 */
package com.syneza.repo.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.events.AuthEvent
import app.events.EventBus
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.HistoryResponse
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class HistoryWorker(
    val context: Context,
    params: WorkerParameters,
    private val repo: TaxiRepository
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        return repo.getHistoryRx()
            .doOnSuccess { storeResponse(it) }
            .map { toWorkResult(it) }
            .onErrorReturn { toRetryResult(it) }
    }

    private fun storeResponse(response: HistoryResponse) {
        // A null data skips saving; true is always passed as the second argument.
        response.data?.let { repo.saveOrders(it, true) }
    }

    companion object {
        fun enqueue(context: Context) {
            // The input is empty; createWork reads nothing from it.
            val input = Data.Builder().build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = OneTimeWorkRequestBuilder<HistoryWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setInputData(input)
                .build()

            val manager = WorkManager.getInstance(context)
            // Plain enqueue, so each call adds a separate request.
            manager.enqueue(request)
        }

        fun toWorkResult(it: HistoryResponse): Result {
            if (it.code == 401 || it.code == 403) {
                // 401/403: notify listeners of the auth failure
                EventBus.postAuthEvent(AuthEvent())
            }
            // Success is returned for any code, so auth failures are never retried.
            return Result.success()
        }

        fun toRetryResult(it: Throwable): Result {
            // The throwable is ignored; every error ends in retry.
            return Result.retry()
        }
    }
}
