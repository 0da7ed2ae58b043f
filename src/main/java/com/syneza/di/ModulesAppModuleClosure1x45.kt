package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.SearchViewModel
import org.koin.core.scope.Scope
import ui.DefinitionParams

/**
 * Koin definition for SearchViewModel; params is unused, the repository comes from the scope.
 */
internal object ModulesAppModuleClosure1x45 : (Scope, DefinitionParams) -> SearchViewModel {

    override fun invoke(scope: Scope, params: DefinitionParams): SearchViewModel =
        SearchViewModel(scope.get<TaxiRepository>())
}
