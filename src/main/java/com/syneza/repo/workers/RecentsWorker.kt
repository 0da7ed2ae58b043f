/*
 * Fetches the common addresses through the repository as a background WorkManager job, stores any
 * returned data, and turns the reply into a work result. A 401 or 403 code posts an auth event and
 * ends the work as failed. Any error thrown by the request becomes a retry, paced by the
 * exponential backoff set when the job is enqueued.
 */
package com.syneza.repo.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.CommonsResponse
import app.events.AuthEvent
import app.events.EventBus
import java.util.concurrent.TimeUnit

class RecentsWorker(
    val context: Context,
    params: WorkerParameters,
    private val repo: TaxiRepository
) : RxWorker(context, params) {

    /**
     * The data is saved before the code is checked, so a 401 or 403 reply that still carries data
     * is stored anyway.
     */
    override fun createWork() = with(repo) {
        getCommonsRx()
            .doOnSuccess { response -> saveCommonAddresses(response) }
            .map { response -> resultForResponse(response) }
            .onErrorReturn { error -> errorResult(error) }
    }

    private fun saveCommonAddresses(response: CommonsResponse) {
        // A reply with null data skips the save and is still mapped to a result.
        response.data?.also { data -> repo.saveCommonAddresses(data) }
    }

    private fun resultForResponse(response: CommonsResponse) =
        when (response.code) {
            // 401 and 403: the session is no longer accepted by the server
            401, 403 -> {
                EventBus.postAuthEvent(AuthEvent())
                // Failure is final for this request, so the fetch is not retried after the auth
                // event.
                Result.failure()
            }
            else -> Result.success()
        }

    /**
     * Every throwable is treated as temporary, so WorkManager reruns the job after 30 s, and then
     * after longer and longer delays.
     */
    private fun errorResult(error: Throwable) = Result.retry()

    companion object Scheduler {
        fun enqueue(context: Context) {
            // The input data is built empty, so the worker reads no parameters.
            val data = Data.Builder()
                .build()

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val work = OneTimeWorkRequestBuilder<RecentsWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build()

            // Plain enqueue adds a new independent request on each call, so several calls can
            // queue several fetches.
            WorkManager.getInstance(context).enqueue(work)
        }
    }

}
