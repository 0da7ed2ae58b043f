/*
 * Builds a ProfileWorker for Koin from the Android context, the supplied WorkerParameters and one
 * dependency resolved from the scope.
 */
package com.syneza.di

import androidx.work.WorkerParameters
import com.syneza.repo.workers.ProfileWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ModulesAppModuleClosure1x20 : (Scope, ParametersHolder) -> ProfileWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileWorker {
        // WorkerParameters is read from position zero of the parameters passed at resolution.
        val workerParams: WorkerParameters = params.elementAt(0, WorkerParameters::class)
        return ProfileWorker(scope.androidContext(), workerParams, scope.get())
    }
}
