/*
 * Koin definition function that builds a ContractViewModel from the scope's TaxiRepository.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.ContractViewModel
import org.koin.core.scope.Scope

/**
 * Function2 of Scope and ParametersHolder matches the lambda shape Koin stores per definition.
 */
object ModulesAppModuleClosure1x26 : Function2<Scope, org.koin.core.parameter.ParametersHolder, ContractViewModel> {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): ContractViewModel {
        val networkRepository = scope.get<TaxiRepository>(com.syneza.repo.TaxiRepository::class)
        return ContractViewModel(networkRepository)
    }
}
