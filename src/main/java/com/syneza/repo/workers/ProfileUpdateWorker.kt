/*
 * Fetches the current user in the background once a network is available, saves any returned user
 * and reports a WorkManager result. enqueueProfileUpdate schedules it with empty input and returns
 * the request id. createWork saves the user first, then turns a 401 code into an auth event and
 * any error into a retry.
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
import com.syneza.repo.net.data.UserResponse
import app.events.AuthEvent
import app.events.EventBus
import java.util.UUID
import java.util.concurrent.TimeUnit
import io.reactivex.Single

class ProfileUpdateWorker(
    val context: Context,
    params: WorkerParameters,
    private val repo: TaxiRepository) : RxWorker(context, params) {


    companion object {
        private fun handleProfileResponse(it: UserResponse): Result {
            // A 401 still returns success below, so the work is not retried and the posted auth
            // event is the only signal of the rejected session.
            if (it.code == 401) {
                EventBus.postAuthEvent(AuthEvent())
            }

            return Result.success()
        }

        private fun retryOnProfileError(it: Throwable): Result {
            return Result.retry()
        }

        fun enqueueProfileUpdate(context: Context): UUID? {
            val data = Data.Builder().build()

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val work = OneTimeWorkRequest.Builder(ProfileUpdateWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30_000, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build()

            WorkManager.getInstance(context).enqueue(work)

            // Callers can use this id to look up or observe the state of this request in
            // WorkManager.
            return work.id
        }
    }

    override fun createWork(): Single<Result> {
        // doOnSuccess runs before map, so a user in the response is saved even when its code is
        // 401.
        return repo.getUserRx().doOnSuccess {
            it.data?.let { user ->
                repo.saveUser(user)
            }
        }.map { handleProfileResponse(it) }
            .onErrorReturn { retryOnProfileError(it) }
    }
}
