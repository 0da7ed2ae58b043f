/*
 * Schedules a background call that hands a saved user token to the repository once a network is
 * available, then maps the outcome to a WorkManager result. enqueueLogout stores the token under
 * the private key that createWork reads back. Any response ends the work as success, any error
 * requests a retry with backoff, and a missing token ends it as failure.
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
import java.util.concurrent.TimeUnit
import io.reactivex.Single

class LogoutWorker(val context: Context, params: WorkerParameters, private val repo: TaxiRepository)
    : RxWorker(context, params) {

    companion object {
        private const val TOKEN = "user.token"

        fun enqueueLogout(context: Context, token: String?) {
            // A null token leaves nothing to send, so no work is enqueued at all.
            token ?: return

            val data = Data.Builder()
                .putString(TOKEN, token)
                .build()

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val work = OneTimeWorkRequest.Builder(LogoutWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30_000, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build()

            WorkManager.getInstance(context).enqueue(work)
        }


        private fun handleLogoutResponse(it: BaseResponse<*>): Result {
            return Result.success()
        }

        private fun retryOnLogoutError(it: Throwable): Result {
            return Result.retry()
        }
    }


    override fun createWork(): Single<Result> {
        val token = inputData.getString(TOKEN)

        // The return inside let exits createWork with the repository call, so the elvis branch
        // runs only when the token is null.
        token?.let { string ->
            return repo.refreshToken(string)
                .map { handleLogoutResponse(it) }
                .onErrorReturn { retryOnLogoutError(it) }
        } ?: return Single.fromCallable {
            // No token was passed in: the work fails
            Result.failure()
        }
    }
}
