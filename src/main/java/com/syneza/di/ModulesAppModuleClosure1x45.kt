/*
 * Creates a SearchViewModel with the TaxiRepository resolved from the given Koin scope; the
 * ParametersHolder argument goes unused.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.SearchViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ModulesAppModuleClosure1x45 : (Scope, ParametersHolder) -> SearchViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchViewModel =
        SearchViewModel(scope.get<TaxiRepository>())
}
