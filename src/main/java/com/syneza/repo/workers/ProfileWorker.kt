/*
 * Pushes profile edits to the backend as background work. startProfileUpdate packs name, mail,
 * gratuity and the dialing flag into the work input and schedules a one-time job that needs a
 * network; createWork rebuilds a ProfileRequest from them, sends it, then fetches the user and
 * saves it locally.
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
import app.events.AuthEvent
import app.events.EventBus
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.ProfileRequest
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/** Sends the profile's changes, then stores the user as the backend now has it. */
class ProfileWorker(context: Context, params: WorkerParameters, private val repo: TaxiRepository) :
    RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // A null gratuity from the caller arrives here as 0, because startProfileUpdate stores
        // gratuity ?: 0.
        val request = ProfileRequest(
            inputData.getString(NAME), inputData.getString(MAIL),
            inputData.getInt(GRATUITY, 0), inputData.getBoolean(DIALING, false)
        )
        // Errors from either call, or thrown while saving below, all give retry.
        return repo.updateProfileRx(request)
            .flatMap { repo.getUserRx() }
            .map {
                // The user is saved only when the response carries data.
                it.data?.let { user -> repo.saveUser(user) }
                // A 401 on the user fetch posts an AuthEvent but still counts as success, so the
                // work is not retried.
                if (it.code == 401) EventBus.postAuthEvent(AuthEvent())
                Result.success()
            }
            .onErrorReturn { Result.retry() }
    }

    companion object {
        private const val NAME = "profile.name"
        private const val MAIL = "profile.mail"
        private const val GRATUITY = "profile.gratuity"
        private const val DIALING = "profile.dialing"

        fun startProfileUpdate(context: Context, name: String?, mail: String?, gratuity: Int?, dialingEnabled: Boolean) {
            val data = Data.Builder().putString(NAME, name).putString(MAIL, mail)
                .putInt(GRATUITY, gratuity ?: 0).putBoolean(DIALING, dialingEnabled).build()
            val workRequest = OneTimeWorkRequest.Builder(ProfileWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
