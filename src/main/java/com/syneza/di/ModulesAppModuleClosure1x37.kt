/*
 * Builds a MainViewModel for Koin, taking its TaxiRepository from the calling scope; the passed
 * parameters are never read.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.MainViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Фабрика для MainViewModel.
 */
internal object ModulesAppModuleClosure1x37 : Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MainViewModel {
        // Koin's get fails if no TaxiRepository definition is reachable from this scope.
        return MainViewModel(
            repository = scope.get<TaxiRepository>(),
        )
    }
}
