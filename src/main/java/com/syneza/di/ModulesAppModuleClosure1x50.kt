/*
 * Returns a new ProfileViewModel holding the TaxiRepository obtained from the resolving Koin
 * scope; no injection parameters are consulted.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.ProfileViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ModulesAppModuleClosure1x50 : (Scope, ParametersHolder) -> ProfileViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): ProfileViewModel =
        ProfileViewModel(scope.get<TaxiRepository>())
}
