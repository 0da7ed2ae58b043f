/*
 * Builds an AuthWorker for a Koin worker definition, combining the WorkerParameters given at the
 * call with the Android context and TaxiRepository that the resolving scope provides.
 */
package com.syneza.di

import androidx.work.WorkerParameters
import com.syneza.repo.TaxiRepository
import com.syneza.repo.workers.AuthWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin worker definition that builds an [AuthWorker].
 */
internal object ModulesAppModuleClosure1x8 : (Scope, ParametersHolder) -> AuthWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthWorker {
        // The WorkerParameters must be the first parameter handed to the definition, since it is
        // read by type at index 0.
        val workerParameters = params.elementAt<WorkerParameters>(0, WorkerParameters::class)
        val taxiRepository = scope.get<TaxiRepository>()
        return AuthWorker(
            scope.androidContext(),
            workerParameters,
            taxiRepository
        )
    }
}
