package com.syneza.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.scope.Scope
import ui.DefinitionParams

internal object ModulesAppModuleClosure1x6 : (Scope, DefinitionParams) -> Gson {

    /**
     * Dates use a numeric zone offset such as +0200; lenient parsing accepts malformed JSON.
     */
    override fun invoke(scope: Scope, params: DefinitionParams): Gson =
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .setLenient()
            .create()
}
