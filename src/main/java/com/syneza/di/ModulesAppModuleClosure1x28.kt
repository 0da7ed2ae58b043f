/*
 * Koin definition function that builds a DriverChatViewModel from the scope's TaxiRepository.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.DriverChatViewModel
import org.koin.core.scope.Scope

object ModulesAppModuleClosure1x28 : Function2<Scope, org.koin.core.parameter.ParametersHolder, DriverChatViewModel> {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): DriverChatViewModel {
        // The lookup is by class with no qualifier, so it uses the default TaxiRepository
        // definition.
        val networkRepository = scope.get<TaxiRepository>(com.syneza.repo.TaxiRepository::class)
        return DriverChatViewModel(networkRepository)
    }
}
