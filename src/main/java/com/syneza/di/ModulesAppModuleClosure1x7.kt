/*
 * Builds an AddFavoriteWorker for a Koin worker definition, taking the WorkerParameters from the
 * call's parameters and the TaxiRepository and Android context from the scope doing the resolving.
 */
package com.syneza.di

import androidx.work.WorkerParameters
import com.syneza.repo.TaxiRepository
import com.syneza.repo.workers.AddFavoriteWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin worker definition that builds an [AddFavoriteWorker].
 */
internal object ModulesAppModuleClosure1x7 : (Scope, ParametersHolder) -> AddFavoriteWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): AddFavoriteWorker {
        // Callers must pass the WorkerParameters as the first parameter, because it is read by
        // type at index 0.
        val workerParameters = params.elementAt<WorkerParameters>(0, WorkerParameters::class)
        val taxiRepository = scope.get<TaxiRepository>()
        return AddFavoriteWorker(
            scope.androidContext(),
            workerParameters,
            taxiRepository
        )
    }
}
