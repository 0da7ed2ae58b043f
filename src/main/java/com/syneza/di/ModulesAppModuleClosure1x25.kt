/*
 * Koin definition function that builds a RideMapHolder from the scope's TaxiRepository.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.RideMapHolder
import org.koin.core.scope.Scope

object ModulesAppModuleClosure1x25 : Function2<Scope, org.koin.core.parameter.ParametersHolder, RideMapHolder> {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): RideMapHolder {
        // Koin throws here if no TaxiRepository definition is reachable from this scope.
        val networkRepository = scope.get<TaxiRepository>(com.syneza.repo.TaxiRepository::class)
        return RideMapHolder(networkRepository)
    }
}
