/*
 * Builds an EditFavoriteWorker for Koin from the Android context, the WorkerParameters passed as
 * the first parameter, and one dependency resolved from the scope.
 */
package com.syneza.di

import androidx.work.WorkerParameters
import com.syneza.repo.workers.EditFavoriteWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ModulesAppModuleClosure1x13 : (Scope, ParametersHolder) -> EditFavoriteWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): EditFavoriteWorker =
        EditFavoriteWorker(scope.androidContext(), params.elementAt(0, WorkerParameters::class), scope.get())
}
