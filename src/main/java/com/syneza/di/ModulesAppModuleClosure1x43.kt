/*
 * Builds a RideMapViewModel for Koin, taking its TaxiRepository from the resolving scope; any
 * passed parameters are ignored.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.RideMapViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ModulesAppModuleClosure1x43 : (Scope, ParametersHolder) -> RideMapViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): RideMapViewModel =
        RideMapViewModel(scope.get<TaxiRepository>())
}
