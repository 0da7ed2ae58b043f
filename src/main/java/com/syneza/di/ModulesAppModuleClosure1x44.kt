/*
 * Koin factory body for SearchMapViewModel: resolves TaxiRepository from the calling scope, fails
 * if none is defined, and ignores parameters.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.SearchMapViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ModulesAppModuleClosure1x44 : (Scope, ParametersHolder) -> SearchMapViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchMapViewModel =
        SearchMapViewModel(scope.get<TaxiRepository>())
}
