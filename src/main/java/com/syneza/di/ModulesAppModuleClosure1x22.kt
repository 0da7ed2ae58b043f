/*
 * Builds a TariffWorker for Koin from the Android context, caller-supplied WorkerParameters and
 * one more dependency found in the scope.
 */
package com.syneza.di

import androidx.work.WorkerParameters
import com.syneza.repo.workers.TariffWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ModulesAppModuleClosure1x22 : (Scope, ParametersHolder) -> TariffWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): TariffWorker {
        // The caller must supply WorkerParameters as the first parameter.
        val workerParams: WorkerParameters = params.elementAt(0, WorkerParameters::class)
        return TariffWorker(scope.androidContext(), workerParams, scope.get())
    }
}
