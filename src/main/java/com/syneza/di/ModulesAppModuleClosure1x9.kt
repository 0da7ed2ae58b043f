/*
 * Builds a CancelWorker for a Koin worker definition: the WorkerParameters come from the call's
 * parameters, while the Android context and TaxiRepository come from the resolving scope.
 */
package com.syneza.di

import androidx.work.WorkerParameters
import com.syneza.repo.TaxiRepository
import com.syneza.repo.workers.CancelWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin worker definition that builds a [CancelWorker].
 */
internal object ModulesAppModuleClosure1x9 : (Scope, ParametersHolder) -> CancelWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): CancelWorker {
        // Index 0 is read by type, so the WorkerParameters must be passed first.
        val workerParameters = params.elementAt<WorkerParameters>(0, WorkerParameters::class)
        val taxiRepository = scope.get<TaxiRepository>()
        return CancelWorker(
            scope.androidContext(),
            workerParameters,
            taxiRepository
        )
    }
}
