package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.HistoryViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Фабрика для HistoryViewModel.
 * Этот класс создает экземпляр ViewModel и не управляет состоянием.
 */
internal object ModulesAppModuleClosure1x34 : Function2<Scope, ParametersHolder, HistoryViewModel> {
    /**
     * Parameters passed at injection time are ignored, so every HistoryViewModel gets only the
     * repository resolved from the scope.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): HistoryViewModel {
        // The scope must hold a TaxiRepository definition, or Koin's get throws here.
        return HistoryViewModel(
            repository = scope.get<TaxiRepository>()
        )
    }
}
