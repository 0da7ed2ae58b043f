/*
 * Builds an AuthViewModel whose single dependency is resolved from the Koin scope by type;
 * supplied parameters are ignored.
 */
package com.syneza.di

import com.syneza.wm.AuthViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ModulesAppModuleClosure1x23 : (Scope, ParametersHolder) -> AuthViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthViewModel =
        AuthViewModel(scope.get())
}
