package com.syneza.utils

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.syneza.repo.net.data.PagedRequest

/** Makes a new TaxiDataSource for each (re)load of the list and keeps the latest in sourceLiveData. */
class TaxiDataSourceFactory(private val request: PagedRequest, private val loader: PageLoader<*>, private val limit: Int) : DataSource.Factory<Int, Any>() {
    val sourceLiveData = MutableLiveData<TaxiDataSource>()

    /**
     * Each invalidation builds a fresh source. Posting it lets observers reach the latest one's
     * state and retry from any thread.
     */
    override fun create(): DataSource<Int, Any> = TaxiDataSource(request, loader, limit).also { sourceLiveData.postValue(it) }
}
