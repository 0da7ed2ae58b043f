package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.PromoHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Фабрика для PromoHolder.
 * Koin знает, как создать этот экземпляр, не передавая ему никакого состояния.
 */
internal object ModulesAppModuleClosure1x41 : Function2<Scope, ParametersHolder, PromoHolder> {
    /**
     * Injection parameters are never read, so every PromoHolder is built the same way from the
     * scope.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PromoHolder {
        // The scope must hold a TaxiRepository definition, or Koin's get throws here.
        return PromoHolder(
            repository = scope.get<TaxiRepository>()
        )
    }
}
