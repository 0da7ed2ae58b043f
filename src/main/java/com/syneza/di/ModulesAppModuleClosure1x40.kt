package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.OrderViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Фабрика для OrderViewModel.
 * Этот класс создает экземпляр ViewModel и не управляет состоянием.
 */
internal object ModulesAppModuleClosure1x40 : Function2<Scope, ParametersHolder, OrderViewModel> {
    /**
     * Parameters passed at injection time are ignored, so every OrderViewModel gets only the
     * scope's repository.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): OrderViewModel {
        // The scope must hold a TaxiRepository definition, or Koin's get throws here.
        return OrderViewModel(
            repository = scope.get<TaxiRepository>()
        )
    }
}
