/*
 * Koin definition function that builds an EditPointViewModel from the scope's TaxiRepository.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.EditPointViewModel
import org.koin.core.scope.Scope

/**
 * Being a Kotlin object, a single stateless instance serves every resolution of this definition.
 */
object ModulesAppModuleClosure1x31 : Function2<Scope, org.koin.core.parameter.ParametersHolder, EditPointViewModel> {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): EditPointViewModel {
        val networkRepository = scope.get<TaxiRepository>(com.syneza.repo.TaxiRepository::class)
        return EditPointViewModel(networkRepository)
    }
}
