/*
 * Asks the factory's current data source to retry, and does nothing while no source is set.
 */
package com.syneza.repo

import com.syneza.utils.TaxiDataSourceFactory

internal class AppDataRepoGetPagedItemsClosure3(val sourceFactory: TaxiDataSourceFactory) : () -> Unit {

    override fun invoke() {
        sourceFactory.sourceLiveData.value?.retry()
    }

}
