/*
 * Koin definition function that builds an ExternalRideViewModel around the scope's TaxiRepository.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.ExternalRideViewModel
import org.koin.core.scope.Scope

object ModulesAppModuleClosure1x32 : Function2<Scope, org.koin.core.parameter.ParametersHolder, ExternalRideViewModel> {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): ExternalRideViewModel {
        // A missing TaxiRepository definition makes Koin throw here, before any
        // ExternalRideViewModel exists.
        val networkRepository = scope.get<TaxiRepository>(com.syneza.repo.TaxiRepository::class)
        return ExternalRideViewModel(networkRepository)
    }
}
