package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.HomeViewModel
import org.koin.core.scope.Scope
import ui.DefinitionParams

/**
 * Koin definition for HomeViewModel; each call constructs a new instance with the scoped
 * TaxiRepository.
 */
internal object ModulesAppModuleClosure1x46 : (Scope, DefinitionParams) -> HomeViewModel {

    override fun invoke(scope: Scope, params: DefinitionParams): HomeViewModel =
        HomeViewModel(scope.get<TaxiRepository>())
}
