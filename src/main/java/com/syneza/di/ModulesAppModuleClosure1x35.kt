package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.FavoritesHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Фабрика для FavoritesHolder.
 * Koin знает, как создать этот экземпляр, не передавая ему никакого состояния.
 */
internal object ModulesAppModuleClosure1x35 : Function2<Scope, ParametersHolder, FavoritesHolder> {
    /**
     * Injection parameters are never read, so every FavoritesHolder is built the same way from the
     * scope alone.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FavoritesHolder {
        // The scope must hold a TaxiRepository definition, or Koin's get throws here.
        return FavoritesHolder(
            repository = scope.get<TaxiRepository>()
        )
    }
}
