/*
 * Adapts a PageLoader to Paging's PositionalDataSource. Each load posts LOADING, then hands the
 * request, the sizes, a state LiveData and Paging's callback to the loader. A failed first page
 * keeps a closure that retry() can run once.
 */
package com.syneza.utils

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.repo.net.data.PagedRequest

/** Paging's data source over a PageLoader; a failed first page can be loaded again by retry(). */
@Suppress("UNCHECKED_CAST")
class TaxiDataSource(private val request: PagedRequest, loader: PageLoader<*>, private val limit: Int) : PositionalDataSource<Any>() {
    /**
     * The unchecked cast lets one source serve loaders of any row type, because Paging sees the
     * rows as Any.
     */
    private val loader = loader as PageLoader<Any>
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()
    private var retry: (() -> Unit)? = null

    fun retry() {
        // Clears the stored closure before invoking it, so each failure is retried at most once.
        retry?.also { retry = null }?.invoke()
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Any>) {
        initialLoad.postValue(NetworkState.LOADING)
        loader.loadInitial(request, limit, object : ResultCallback<Boolean> {
            override fun onResult(result: Boolean) {
                // On a false result, keeps a closure that repeats loadInitial with the same params
                // and callback; a true result drops it.
                retry = if (result) null else { { loadInitial(params, callback) } }
            }
        }, initialLoad, callback)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Any>) {
        networkState.postValue(NetworkState.LOADING)
        // startPosition goes to the loader as the count of rows loaded so far, and limit goes as
        // the page size.
        loader.loadAfter(request, params.startPosition, limit, networkState, callback)
    }
}
