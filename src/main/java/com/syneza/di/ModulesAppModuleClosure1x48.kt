/*
 * Koin definition body for SupportViewModel: each call resolves TaxiRepository from the scope and
 * wraps it in a new instance.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.SupportViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ModulesAppModuleClosure1x48 : (Scope, ParametersHolder) -> SupportViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SupportViewModel =
        SupportViewModel(scope.get<TaxiRepository>())
}
