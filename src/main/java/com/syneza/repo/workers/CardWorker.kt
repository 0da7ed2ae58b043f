/*
 * Binds or unbinds a payment card as background work, then refetches and stores the user. The
 * companion's enqueue packs the card token and the bind/unbind flag into input data and schedules
 * a one-time request that waits for a network. createWork reads these values back, calls the
 * repository, and turns the outcome into a WorkManager result. Any thrown error becomes retry, so
 * WorkManager reruns the whole chain under the backoff set in enqueue.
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
import com.syneza.repo.net.data.CardRequest
import com.syneza.repo.net.data.UserResponse
import app.events.AuthEvent
import app.events.EventBus
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.TimeUnit

class CardWorker(
    val context: Context,
    params: WorkerParameters,
    private val repo: TaxiRepository
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        val token = inputData.getString(TOKEN)
        // A missing flag defaults to true, so input without it unbinds the card.
        val delete = inputData.getBoolean(DELETE, true)

        val body = token?.let { CardRequest(it) }

        return when (body) {
            // Without a token no request can be built, so failure ends the work for good instead
            // of retrying a run that cannot succeed.
            null -> Single.create(::failEmitter)
            else -> getMethod(delete, body)
                .flatMap { refreshUser(this@CardWorker, it) }
                .doOnSuccess { saveUser(this@CardWorker, it) }
                .map(::handleAuthCode)
                .onErrorReturn(::retryOnError)
        }
    }

    private fun getMethod(delete: Boolean, body: CardRequest) =
        when (delete) {
            true -> repo.unbindCard(body)
            else -> repo.bindCard(body)
        }

    private fun refreshUser(worker: CardWorker, response: BaseResponse<Any>) =
        worker.repo.getUserRx()

    private fun saveUser(worker: CardWorker, it: UserResponse) =
        it.data?.let { worker.repo.saveUser(it) }

    // An auth error is broadcast; the work counts as done either way
    private fun handleAuthCode(it: UserResponse): Result =
        when (it.code) {
            401, 403 -> {
                EventBus.postAuthEvent(AuthEvent())
                Result.success()
            }
            else -> Result.success()
        }

    /**
     * Every error, whether network or server, asks for a rerun rather than a failure.
     */
    private fun retryOnError(it: Throwable): Result = Result.retry()

    private fun failEmitter(it: SingleEmitter<Result>) = it.onSuccess(Result.failure())

    companion object CardWorkerFactory {
        private const val TOKEN = "card.token"
        private const val DELETE = "card.delete"

        fun enqueue(context: Context?, token: String?, delete: Boolean = true) {
            if (token == null || context == null) {
                return
            }

            val data = Data.Builder()
                .putString(TOKEN, token)
                .putBoolean(DELETE, delete)
                .build()

            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            // The first retry waits 30 s and each later one roughly doubles (30 s, 60 s, 120 s…),
            // up to WorkManager's own maximum.
            val workRequest = OneTimeWorkRequest.Builder(CardWorker::class.java)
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
