/*
 * Constructs a SplashViewModel for Koin, fetching TaxiRepository from the supplied scope each time
 * it is invoked; injection parameters are not read.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.SplashViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ModulesAppModuleClosure1x47 : (Scope, ParametersHolder) -> SplashViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SplashViewModel =
        SplashViewModel(scope.get<TaxiRepository>())
}
