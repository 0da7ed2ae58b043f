/*
 * Builds a CardsViewModel with its single constructor dependency resolved from the Koin scope by
 * type, ignoring supplied parameters.
 */
package com.syneza.di

import com.syneza.wm.CardsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ModulesAppModuleClosure1x24 : (Scope, ParametersHolder) -> CardsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CardsViewModel =
        CardsViewModel(scope.get())
}
