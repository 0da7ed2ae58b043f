/*
 * Builds an OrderHolder for Koin from the scope's TaxiRepository; invoke keeps no state of its own
 * and leaves params unused.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.OrderHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Фабрика для OrderHolder.
 */
internal object ModulesAppModuleClosure1x38 : Function2<Scope, ParametersHolder, OrderHolder> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): OrderHolder {
        // Each invoke constructs a new OrderHolder.
        return OrderHolder(
            repository = scope.get<TaxiRepository>()
        )
    }
}
