package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.ExternalRideHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Фабрика для ExternalRideHolder.
 * Этот класс создает экземпляр ViewModel и не управляет состоянием.
 */
internal object ModulesAppModuleClosure1x36 : Function2<Scope, ParametersHolder, ExternalRideHolder> {
    /**
     * Injection parameters are never read, so every ExternalRideHolder is built the same way from
     * the scope.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ExternalRideHolder {
        // The scope must hold a TaxiRepository definition, or Koin's get throws here.
        return ExternalRideHolder(
            repository = scope.get<TaxiRepository>()
        )
    }
}
