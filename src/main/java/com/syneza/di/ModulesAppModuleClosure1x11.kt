/*
 * Builds a ClearHistoryWorker for Koin from the Android context, the WorkerParameters passed as
 * the first parameter, and one dependency resolved from the scope.
 */
package com.syneza.di

import androidx.work.WorkerParameters
import com.syneza.repo.workers.ClearHistoryWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ModulesAppModuleClosure1x11 : (Scope, ParametersHolder) -> ClearHistoryWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): ClearHistoryWorker =
        ClearHistoryWorker(scope.androidContext(), params.elementAt(0, WorkerParameters::class), scope.get())
}
