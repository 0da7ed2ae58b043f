package com.syneza.di

import com.syneza.wm.CardsViewModel
import org.koin.core.scope.Scope
import ui.ParamsHolder

/**
 * Ignores params; its single dependency is resolved from the scope by the constructor's parameter
 * type.
 */
object ModulesAppModuleClosure1x24 : (Scope, ParamsHolder) -> CardsViewModel {
    override fun invoke(scope: Scope, params: ParamsHolder): CardsViewModel =
        CardsViewModel(scope.get())
}
