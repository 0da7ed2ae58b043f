package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.ProfileViewModel
import org.koin.core.scope.Scope
import ui.DefinitionParams

/**
 * Koin definition for ProfileViewModel; params is unused, TaxiRepository is pulled from the scope.
 */
internal object ModulesAppModuleClosure1x50 : (Scope, DefinitionParams) -> ProfileViewModel {

    override fun invoke(scope: Scope, params: DefinitionParams): ProfileViewModel =
        ProfileViewModel(scope.get<TaxiRepository>())
}
