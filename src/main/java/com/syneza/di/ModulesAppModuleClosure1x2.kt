package com.syneza.di

import api.TaxiApi
import api.TaxiDataSourceImpl
import org.koin.core.scope.Scope
import ui.ParamsHolder

object ModulesAppModuleClosure1x2 : (Scope, ParamsHolder) -> TaxiApi {
    /**
     * The client is requested explicitly as cf.ApiClient, so that exact type must be registered.
     */
    override fun invoke(scope: Scope, params: ParamsHolder): TaxiApi =
        TaxiDataSourceImpl(
            context = scope.get(),
            gson = scope.get(),
            client = scope.get<cf.ApiClient>()
        )
}
