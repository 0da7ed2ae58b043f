/*
 * Builds the TaxiApi as a TaxiDataSourceImpl whose context and gson are resolved by parameter type
 * and whose client is requested explicitly as cf.ApiClient.
 */
package com.syneza.di

import api.TaxiApi
import api.TaxiDataSourceImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ModulesAppModuleClosure1x2 : (Scope, ParametersHolder) -> TaxiApi {
    override fun invoke(scope: Scope, params: ParametersHolder): TaxiApi =
        TaxiDataSourceImpl(
            context = scope.get(),
            gson = scope.get(),
            client = scope.get<cf.ApiClient>()
        )
}
