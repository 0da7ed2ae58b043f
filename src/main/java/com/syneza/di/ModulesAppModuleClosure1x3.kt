/*
 * Koin definition function that wraps the scope's AppDb in a DataRepositoryImpl, returned as
 * DataRepository.
 */
package com.syneza.di

import app.dao.DataRepository
import app.dao.DataRepositoryImpl
import com.syneza.repo.db.AppDb
import org.koin.core.scope.Scope

object ModulesAppModuleClosure1x3 : Function2<Scope, org.koin.core.parameter.ParametersHolder, DataRepository> {
  override fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): DataRepository {
    // This needs an AppDb definition in the scope; Koin throws otherwise.
    val db = scope.get<AppDb>(com.syneza.repo.db.AppDb::class)
    return DataRepositoryImpl(db)
  }
}
