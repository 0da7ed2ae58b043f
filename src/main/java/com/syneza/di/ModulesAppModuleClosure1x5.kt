/*
 * Opens the Room database AppDb, stored in the file tt_local_us.db, for Koin injection.
 */
package com.syneza.di

import androidx.room.Room
import com.syneza.repo.db.AppDb
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ModulesAppModuleClosure1x5 : (Scope, ParametersHolder) -> AppDb {

    override fun invoke(scope: Scope, params: ParametersHolder): AppDb =
        Room.databaseBuilder(scope.androidContext(), AppDb::class.java, "tt_local_us.db")
            .fallbackToDestructiveMigration()
            .build()
}
