package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.OrderInfoViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Фабрика для OrderInfoViewModel.
 * Этот класс создает экземпляр ViewModel и не управляет состоянием.
 */
internal object ModulesAppModuleClosure1x39 : Function2<Scope, ParametersHolder, OrderInfoViewModel> {
    /**
     * Parameters passed at injection time are ignored, so every OrderInfoViewModel gets only the
     * scope's repository.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): OrderInfoViewModel {
        // The scope must hold a TaxiRepository definition, or Koin's get throws here.
        return OrderInfoViewModel(
            repository = scope.get<TaxiRepository>()
        )
    }
}
