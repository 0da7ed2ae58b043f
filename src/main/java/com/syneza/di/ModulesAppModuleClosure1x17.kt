/*
 * Builds a HistoryWorker when Koin resolves it, passing the Android context, the caller's
 * WorkerParameters and one further dependency looked up by type.
 */
package com.syneza.di

import androidx.work.WorkerParameters
import com.syneza.repo.workers.HistoryWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ModulesAppModuleClosure1x17 : (Scope, ParametersHolder) -> HistoryWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): HistoryWorker {
        // The WorkerParameters must be the first parameter supplied at resolution time.
        val workerParams: WorkerParameters = params.elementAt(0, WorkerParameters::class)
        return HistoryWorker(scope.androidContext(), workerParams, scope.get())
    }
}
