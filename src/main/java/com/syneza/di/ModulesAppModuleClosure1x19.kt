/*
 * Builds a ProfileUpdateWorker for Koin, combining the scope's Android context, caller-supplied
 * WorkerParameters and one scope-resolved dependency.
 */
package com.syneza.di

import androidx.work.WorkerParameters
import com.syneza.repo.workers.ProfileUpdateWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ModulesAppModuleClosure1x19 : (Scope, ParametersHolder) -> ProfileUpdateWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileUpdateWorker {
        // Resolution needs a WorkerParameters as the first supplied parameter; the Android context
        // must already be registered with Koin.
        val workerParams: WorkerParameters = params.elementAt(0, WorkerParameters::class)
        return ProfileUpdateWorker(scope.androidContext(), workerParams, scope.get())
    }
}
