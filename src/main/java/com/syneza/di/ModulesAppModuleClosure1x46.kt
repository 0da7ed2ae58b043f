/*
 * Supplies Koin with a HomeViewModel whose only dependency, TaxiRepository, is looked up in the
 * scope performing the resolution.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.HomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ModulesAppModuleClosure1x46 : (Scope, ParametersHolder) -> HomeViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): HomeViewModel =
        HomeViewModel(scope.get<TaxiRepository>())
}
