/*
 * Sends an order rating, tags and comment to the server as a background WorkManager job. enqueue
 * packs the four values into input data under the companion keys and schedules a one-time job that
 * runs only when a network connection is available. createWork rebuilds an OrderFeedbackRequest
 * from that data and sends it through the repository. Any response counts as success, and a 401 or
 * 403 response also posts an auth event on EventBus. Any error requests a retry with exponential
 * backoff, and a missing order id ends the job with failure.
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
import com.syneza.repo.net.data.OrderFeedbackRequest
import app.events.AuthEvent
import app.events.EventBus
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.TimeUnit

@Suppress("RedundantLambdaArrow")
class FeedbackWorker(
        val context: Context,
        params: WorkerParameters,
        private val repo: TaxiRepository
) : RxWorker(context, params) {

    /**
     * The rating falls back to 0 when absent, and the tags and comment may be null. Only a missing
     * order id skips the network call. An error from sendOrderFeedback becomes retry.
     */
    override fun createWork(): Single<Result> {
        val orderId = inputData.getString(orderIdKey)
        val orderTags = inputData.getStringArray(tagKey)
        val orderComment = inputData.getString(commentKey)
        val orderRating = inputData.getInt(ratingKey, 0)
        val feedback = orderId?.let {
            OrderFeedbackRequest(orderId, orderComment, orderTags?.toList(), orderRating)
        }

        return if (feedback == null) {
            Single.create { emitter -> emitFailure(emitter) }
        } else {
            repo.sendOrderFeedback(feedback)
                    .map { res -> mapResponse(res) }
                    .onErrorReturn { throwable -> mapErrorToRetry(throwable) }
        }
    }

    companion object {
        /**
         * enqueue writes these keys and createWork reads them, so both sides must match.
         * orderIdKey has the same text as the key in DropRejectWorker, but each job reads only its
         * own input data.
         */
        const val orderIdKey = "order.id"
        const val tagKey = "order.tag"
        const val commentKey = "order.comment"
        const val ratingKey = "order.rating"

        /**
         * Every response maps to success, so a 401 or 403 is not retried. The auth event is posted
         * and the job still finishes.
         */
        private fun mapResponse(response: BaseResponse<*>): Result {
            // Unauthorized or forbidden: announce an auth event
            if (response.code == 401 || response.code == 403) {
                EventBus.postAuthEvent(AuthEvent())
            }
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
                orderId: String?,
                rating: Int?,
                tags: Array<String>,
                comment: String?
        ) {
            // Both the order id and the rating are required, and if either is null nothing is
            // scheduled. tags is non-null here and is stored even when it is empty.
            if (orderId != null && rating != null) {

                val dataBuilder = Data.Builder()
                dataBuilder.putString(orderIdKey, orderId)
                dataBuilder.putStringArray(tagKey, tags)
                dataBuilder.putString(commentKey, comment)
                dataBuilder.putInt(ratingKey, rating)

                val workRequestBuilder = OneTimeWorkRequest.Builder(FeedbackWorker::class.java)

                val constraintBuilder = Constraints.Builder()
                constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED)

                // The backoff matches the cancellation job: the first retry waits about 30 s, and
                // each later retry waits twice as long as the one before.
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
