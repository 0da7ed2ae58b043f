/*
 * Creates the Gson instance handed out by Koin; it reads and writes dates as timestamps with a
 * numeric zone offset and accepts lenient JSON.
 */
package com.syneza.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ModulesAppModuleClosure1x6 : (Scope, ParametersHolder) -> Gson {

    override fun invoke(scope: Scope, params: ParametersHolder): Gson =
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .setLenient()
            .create()
}
