package com.syneza.utils

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.repo.net.data.PagedRequest

/** Loads the pages of one paged list: the first one, then each one after the rows loaded so far. */
abstract class PageLoader<T> {
    /**
     * rowCount is the page size. resultCallback reports whether the first page loaded, and
     * TaxiDataSource offers a retry on false.
     */
    abstract fun loadInitial(params: PagedRequest, rowCount: Int, resultCallback: ResultCallback<Boolean>,
                             initialLoad: MutableLiveData<NetworkState>, callback: PositionalDataSource.LoadInitialCallback<T>)

    /**
     * totalRowCount is the position the page starts at, which is the number of rows loaded so far.
     * rowCount is the page size.
     */
    abstract fun loadAfter(params: PagedRequest, totalRowCount: Int, rowCount: Int,
                           networkState: MutableLiveData<NetworkState>, callback: PositionalDataSource.LoadRangeCallback<T>)
}
