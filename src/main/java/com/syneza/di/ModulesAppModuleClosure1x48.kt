package com.syneza.di

import com.syneza.repo.TaxiRepository
import com.syneza.wm.SupportViewModel
import org.koin.core.scope.Scope
import ui.DefinitionParams

/**
 * Koin definition for SupportViewModel; params is ignored and TaxiRepository must already be
 * registered.
 */
internal object ModulesAppModuleClosure1x48 : (Scope, DefinitionParams) -> SupportViewModel {

    override fun invoke(scope: Scope, params: DefinitionParams): SupportViewModel =
        SupportViewModel(scope.get<TaxiRepository>())
}
