/*
 * Invalidates the TaxiDataSource currently held in the factory's live data, and does nothing when
 * the live data holds no source.
 */
package com.syneza.repo

import com.syneza.utils.TaxiDataSource
import com.syneza.utils.TaxiDataSourceFactory

internal class AppDataRepoGetPagedItemsClosure2(val sourceFactory: TaxiDataSourceFactory) : Function0<Unit> {
    override fun invoke() {
        val dataSourceFactory: TaxiDataSourceFactory = sourceFactory
        (dataSourceFactory.sourceLiveData.value as TaxiDataSource?)?.invalidate()
    }
}
