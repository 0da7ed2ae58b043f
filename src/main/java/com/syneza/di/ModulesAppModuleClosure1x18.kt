/*
 * Builds a LogoutWorker for Koin from the Android context, the supplied WorkerParameters and a
 * third argument resolved from the scope.
 */
package com.syneza.di

import androidx.work.WorkerParameters
import com.syneza.repo.workers.LogoutWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ModulesAppModuleClosure1x18 : (Scope, ParametersHolder) -> LogoutWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): LogoutWorker {
        val workerParams: WorkerParameters = params.elementAt(0, WorkerParameters::class)
        // The third argument is found by the constructor's declared type, so that type must be
        // registered in Koin.
        return LogoutWorker(scope.androidContext(), workerParams, scope.get())
    }
}
