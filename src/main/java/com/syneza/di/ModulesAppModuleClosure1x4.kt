package com.syneza.di

import cf.ApiClient
import cf.ApiClientImpl
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Фабрика для ApiClient (single).
 * Создает ApiClientImpl из значения, полученного из области Koin, и Gson.
 */
internal object ModulesAppModuleClosure1x4 : Function2<Scope, ParametersHolder, ApiClient> {
    /**
     * Injection parameters are ignored, so the client depends only on what the scope resolves.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ApiClient {
        // Arguments are positional, so swapping them or changing ApiClientImpl's constructor order
        // breaks this call; a missing Gson definition makes get throw.
        return ApiClientImpl(
            scope.androidContext(),
            scope.get<Gson>()
        )
    }
}
