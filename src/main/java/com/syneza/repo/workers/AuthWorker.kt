/*
 * Fetches the user's account data in the background as a WorkManager job and stores it through the
 * repository. Four requests run in a fixed order (profile, pre-orders, common addresses,
 * favorites), and flatMap starts each one only after the previous one succeeded and was saved,
 * without using that response. Any failure turns into a retry result, so earlier saves stay and
 * the next run starts again from the profile. The enqueue method schedules the job to run once a
 * network is connected.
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
import com.syneza.beans.CommonAddress
import com.syneza.beans.Favorite
import com.syneza.beans.PreOrder
import com.syneza.beans.User
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.CommonsResponse
import com.syneza.repo.net.data.FavoriteGetRequest
import com.syneza.repo.net.data.FavoriteResponse
import com.syneza.repo.net.data.FutureResponse
import com.syneza.repo.net.data.UserResponse
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class AuthWorker(context: Context,
                 params: WorkerParameters,
                 private val repo: TaxiRepository) : RxWorker(context, params) {

    val context: Context = context

    // Loads the profile, pre-orders, common addresses and favorites in turn and stores each;
    // any failure makes the work retry.
    override fun createWork(): Single<Result> {
        // Errors from any later request also reach onErrorReturn, since it sits at the end of the
        // chain.
        return repo.getUserRx()
                .doOnSuccess { saveUser(it) }
                .doOnError { logError(it) }
                .flatMap { requestPreOrders(it) }
                .doOnSuccess { savePreOrders(it) }
                .flatMap { requestCommonAddresses(it) }
                .doOnSuccess { saveCommonAddresses(it) }
                .flatMap { requestFavorites(it) }
                .doOnSuccess { saveFavorites(it) }
                .map { toSuccessResult(it) }
                .onErrorReturn { toRetryResult(it) }
    }

    private fun saveUser(it: UserResponse) {
        // A response without data skips the save, but the chain still goes on to the next request.
        it.data?.let { repo.saveUser(it) }
    }

    private fun requestPreOrders(it: UserResponse) = repo.getFutureOrdersRx()

    private fun savePreOrders(it: FutureResponse) {
        it.data?.let { repo.savePreOrders(it) }
    }

    private fun requestCommonAddresses(it: FutureResponse) = repo.getCommonsRx()

    private fun saveCommonAddresses(it: CommonsResponse) {
        it.data?.let { repo.saveCommonAddresses(it) }
    }

    /**
     * Passes a null address type instead of the default FAVORITE that FavoriteGetRequest would
     * otherwise use.
     */
    private fun requestFavorites(it: CommonsResponse) = repo.getFavoritesRx(FavoriteGetRequest(null))

    private fun saveFavorites(it: FavoriteResponse) {
        // Saves only when both data and its address list are present.
        it.data?.addressList?.let { repo.saveFavorites(it) }
    }

    private fun toRetryResult(it: Throwable) = Result.retry()

    private fun toSuccessResult(it: FavoriteResponse) = Result.success()

    private fun logError(it: Throwable) = Result.retry()

    companion object {

        // Each call enqueues a separate one-time request carrying empty input data.
        fun enqueue(context: Context) {
            val inputData = Data.Builder()
                    .build()

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()


            val workRequest = OneTimeWorkRequest.Builder(AuthWorker::class.java)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30 * 1000, TimeUnit.MILLISECONDS)
                    .setInputData(inputData)
                    .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
