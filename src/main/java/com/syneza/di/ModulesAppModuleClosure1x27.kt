/*
 * Koin definition function that constructs a ContractHolder around the scope's TaxiRepository.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.ContractHolder
import org.koin.core.scope.Scope

object ModulesAppModuleClosure1x27 : Function2<Scope, org.koin.core.parameter.ParametersHolder, ContractHolder> {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): ContractHolder {
        val networkRepository = scope.get<TaxiRepository>(com.syneza.repo.TaxiRepository::class)
        // Each invocation builds a new ContractHolder; any reuse comes from how Koin registers it.
        return ContractHolder(networkRepository)
    }
}
