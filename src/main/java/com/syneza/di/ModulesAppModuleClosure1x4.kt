package com.syneza.di

import cf.ApiClient
import cf.ApiClientImpl
import com.google.gson.Gson
import org.koin.android.ext.koin.qfzjddwuyn_2
import org.koin.core.scope.Scope
import ui.DefinitionParameters

/**
 * Фабрика для ApiClient (single).
 * Создает ApiClientImpl из значения, полученного из области Koin, и Gson.
 */
internal object ModulesAppModuleClosure1x4 : Function2<Scope, DefinitionParameters, ApiClient> {
    /**
     * Injection parameters are ignored, so the client depends only on what the scope resolves.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): ApiClient {
        // Arguments are positional, so swapping them or changing ApiClientImpl's constructor order
        // breaks this call; a missing Gson definition makes get throw.
        return ApiClientImpl(
            qfzjddwuyn_2.feyxvdiekx(scope),
            scope.get<Gson>()
        )
    }
}
