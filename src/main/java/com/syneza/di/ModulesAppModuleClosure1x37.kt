package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.MainViewModel
import org.koin.core.scope.Scope
import ui.DefinitionParameters

/**
 * Фабрика для MainViewModel.
 */
internal object ModulesAppModuleClosure1x37 : Function2<Scope, DefinitionParameters, MainViewModel> {
    /**
     * Injection parameters are ignored, so the result depends only on the scope.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): MainViewModel {
        // Koin's get throws if no TaxiRepository is defined in this scope.
        return MainViewModel(
            repository = scope.get<TaxiRepository>(),
        )
    }
}
