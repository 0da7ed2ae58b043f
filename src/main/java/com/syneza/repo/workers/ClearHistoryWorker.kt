/*
 * Hides one past order from the server-side history as background work. enqueue stores the order
 * id and schedules a one-time request that waits for a network connection. createWork wraps the id
 * in a hide request and maps any server reply to success. It maps any thrown error to retry, so
 * WorkManager reruns the call with the 30-second exponential backoff set in enqueue.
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
import com.syneza.repo.net.data.BaseResponse
import com.syneza.repo.net.data.HideHistoryRequest
import app.events.AuthEvent
import app.events.EventBus
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.TimeUnit

class ClearHistoryWorker(
    val context: Context,
    params: WorkerParameters,
    private val repo: TaxiRepository
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        val orderId = inputData.getString(ID)

        val body = orderId?.let { HideHistoryRequest(it) }

        return when (body) {
            // With no id no request can be built, so failure stops the work instead of retrying a
            // run that can never succeed.
            null -> Single.create(::failEmitter)
            else -> repo.hideHistoryRx(body)
                .map(::mapHideResponse)
                .onErrorReturn(::retryOnError)
        }
    }

    // An auth error is broadcast; the work counts as done either way
    private fun mapHideResponse(it: BaseResponse<Any>): Result {
        return when (it.code) {
            401, 403 -> {
                EventBus.postAuthEvent(AuthEvent())
                Result.success()
            }
            else -> Result.success()
        }
    }

    private fun failEmitter(it: SingleEmitter<Result>) = it.onSuccess(Result.failure())

    /**
     * Any exception from the call, including lost connectivity, asks for a rerun; WorkManager
     * calls createWork again, which rebuilds the whole chain.
     */
    private fun retryOnError(it: Throwable): Result = Result.retry()

    companion object ClearHistoryWorkerFactory {
        private const val ID = "order.id"

        fun enqueue(context: Context, id: String?) {
            // A null id schedules nothing and gives the caller no sign of it.
            if (id == null) {
                return
            }

            val data = Data.Builder().putString(ID, id).build()

            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val workRequest = OneTimeWorkRequest.Builder(ClearHistoryWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30000L,
                    TimeUnit.MILLISECONDS
                )
                .setInputData(data)
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
