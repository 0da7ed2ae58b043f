package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.PromoViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Фабрика для PromoViewModel.
 * Этот класс создает экземпляр ViewModel и не управляет состоянием.
 */
internal object ModulesAppModuleClosure1x42 : Function2<Scope, ParametersHolder, PromoViewModel> {
    /**
     * Parameters passed at injection time are ignored, so every PromoViewModel gets only the
     * scope's repository.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PromoViewModel {
        // The scope must hold a TaxiRepository definition, or Koin's get throws here.
        return PromoViewModel(
            repository = scope.get<TaxiRepository>()
        )
    }
}
