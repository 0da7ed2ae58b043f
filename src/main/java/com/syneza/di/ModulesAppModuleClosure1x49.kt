/*
 * Produces a new BookingViewModel per invocation, wired to the TaxiRepository that the supplied
 * Koin scope resolves; parameters stay unused.
 */
package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.BookingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ModulesAppModuleClosure1x49 : (Scope, ParametersHolder) -> BookingViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): BookingViewModel =
        BookingViewModel(scope.get<TaxiRepository>())
}
