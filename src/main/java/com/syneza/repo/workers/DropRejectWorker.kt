/*
 * Sends an order cancellation to the server in the background through WorkManager. The companion's
 * enqueue puts the order id into the job's input data under orderIdKey and schedules a one-time
 * job that runs only when a network connection is available. When the job runs, createWork reads
 * that id back and calls the repository. It then turns the outcome into a WorkManager result:
 * success on any response, retry on any error, and failure when the id is absent.
 */
package com.syneza.repo.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.BaseResponse
import com.syneza.repo.net.data.OrderStateRequest
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.TimeUnit

@Suppress("RedundantLambdaArrow")
class DropRejectWorker(
        val context: Context,
        params: WorkerParameters,
        private val repo: TaxiRepository
) : RxWorker(context, params) {

    /**
     * A missing id yields failure, so WorkManager ends the job instead of retrying it. An error
     * from cancelOrderRx becomes retry, so the job is run again after the backoff set in enqueue.
     */
    override fun createWork(): Single<Result> {
        val orderId = inputData.getString(orderIdKey)
        val orderStateRequest = orderId?.let { OrderStateRequest(it) }

        return if (orderStateRequest == null) {
            Single.create { emitter -> emitFailure(emitter) }
        } else {
            repo.cancelOrderRx(orderStateRequest)
                    .map { res -> mapResponse(res) }
                    .onErrorReturn { throwable -> mapErrorToRetry(throwable) }
        }
    }

    companion object {
        /**
         * enqueue writes this key and createWork reads it. If the two ever use different keys,
         * every job ends in failure.
         */
        const val orderIdKey = "order.id"

        private fun mapResponse(response: BaseResponse<*>): Result {
            return Result.success()
        }

        private fun emitFailure(emitter: SingleEmitter<Result>) {
            emitter.onSuccess(Result.failure())
        }

        private fun mapErrorToRetry(throwable: Throwable): Result {
            return Result.retry()
        }

        fun enqueue(
                appContext: Context,
                orderId: String?
        ) {
            // A null id schedules nothing, and the caller gets no job and no error.
            orderId?.let {

                val dataBuilder = Data.Builder()
                dataBuilder.putString(orderIdKey, orderId)

                val workRequestBuilder = OneTimeWorkRequest.Builder(DropRejectWorker::class.java)

                val constraintBuilder = Constraints.Builder()
                constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED)

                // Exponential backoff from 30,000 ms: the first retry waits about 30 s, the next
                // about 60 s, then about 120 s, doubling each attempt.
                val workRequest = workRequestBuilder
                        .setConstraints(constraintBuilder.build())
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30_000, TimeUnit.MILLISECONDS)
                        .setInputData(dataBuilder.build())
                        .build()

                val instance = WorkManager.getInstance(appContext)
                instance.enqueue(workRequest)
            }
        }
    }
}
