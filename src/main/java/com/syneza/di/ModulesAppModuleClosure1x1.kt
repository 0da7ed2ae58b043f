package com.syneza.di

import com.syneza.repo.AppDataRepo
import com.syneza.repo.TaxiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin builds the repository through this; each scope.get() resolves by parameter type, so all
 * five must be defined in the graph.
 */
object ModulesAppModuleClosure1x1 : (Scope, ParametersHolder) -> TaxiRepository {
    /** The repository over the API, the local store and the client's session; parameters are ignored. */
    override fun invoke(scope: Scope, params: ParametersHolder): TaxiRepository =
        AppDataRepo(
            context = scope.get(),
            gson = scope.get(),
            client = scope.get<cf.ApiClient>(),
            api = scope.get(),
            db = scope.get()
        )
}
