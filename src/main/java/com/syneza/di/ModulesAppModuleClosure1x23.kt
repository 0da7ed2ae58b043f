package com.syneza.di

import com.syneza.wm.AuthViewModel
import org.koin.core.scope.Scope
import ui.ParamsHolder

/**
 * Ignores params; its single dependency is resolved from the scope by the constructor's parameter
 * type.
 */
object ModulesAppModuleClosure1x23 : (Scope, ParamsHolder) -> AuthViewModel {
    override fun invoke(scope: Scope, params: ParamsHolder): AuthViewModel =
        AuthViewModel(scope.get())
}
