/*
 * Builds a FutureWorker for Koin from the Android context, the WorkerParameters passed as the
 * first parameter, and a dependency taken from the scope.
 */
package com.syneza.di

import androidx.work.WorkerParameters
import com.syneza.repo.workers.FutureWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ModulesAppModuleClosure1x15 : (Scope, ParametersHolder) -> FutureWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): FutureWorker =
        FutureWorker(scope.androidContext(), params.elementAt(0, WorkerParameters::class), scope.get())
}
