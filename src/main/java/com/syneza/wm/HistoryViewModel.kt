/*
 * Shows the ride history as a paged list, along with the stored pre-orders. loadOrders, which init
 * also runs, posts a page-1 request into params. The map turns each request into a new PagedResult
 * built by createListing, and the three switchMaps follow that newest listing's list, first-page
 * state and next-page state. The PageLoader fetches page 1 in loadInitial and the page after the
 * rows already loaded in loadAfter. It reports each outcome into the state LiveData it was given
 * and sends errors to checkError.
 */
package com.syneza.wm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PositionalDataSource
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.NetworkState
import com.syneza.beans.OrderHistory
import com.syneza.beans.PreOrder
import com.syneza.beans.ResultCallback
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.OrderStateRequest
import com.syneza.repo.net.data.PagedRequest
import com.syneza.utils.PageLoader
import com.syneza.utils.PagedResult
import com.syneza.utils.doOnValidNext
import com.syneza.utils.subscribeWithHandlers
import lists.OrderList

/**
 * The ride history, page by page from the backend (the first page also replaces the stored
 * history), and the stored pre-orders with their cancelling.
 */
class HistoryViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    private val params = MutableLiveData<PagedRequest>()
    /**
     * Each params value builds a fresh listing, so loadOrders throws the loaded pages away and
     * starts over; the view model is passed in because createListing lives in the companion.
     */
    private val listing = Transformations.map(params) { createListing(repository, this, it) }
    /**
     * switchMap follows only the newest listing, so an older listing's pages and states stop
     * reaching the screen.
     */
    private val orders: LiveData<OrderList> = Transformations.switchMap(listing) { it.pagedList }
    private val refreshState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.refreshState }
    private val pageState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.networkState }

    init {
        loadOrders()
    }

    fun orders(): LiveData<OrderList> = orders

    /** The first page's state: RUNNING, SUCCESS with "empty" or "full", or FAILED. */
    fun networkState(): LiveData<NetworkState> = refreshState

    /** The next pages' state. */
    fun stateChanges(): LiveData<NetworkState> = pageState

    fun error(): LiveData<ErrorMsgWrapper> = error

    /** Starts the list again from its first page. */
    fun loadOrders() {
        params.value = PagedRequest(pageNumber = 1, rowCount = PAGE_SIZE)
    }

    fun preOrdersLiveData(): LiveData<List<PreOrder>>? = fetchFuture()

    /** Cancels the pre-order on the backend, then stores the pre-orders it has left. */
    fun cancelPreOrder(order: PreOrder) {
        // The pre-order refetch is chained inside the success handler, so it runs only after the
        // cancel went through; an error from either call goes to checkError.
        subscription.add(repository.cancelOrder(OrderStateRequest(order.id)).subscribeWithHandlers({
            subscription.add(repository.getFutureOrders()
                .doOnValidNext { repository.savePreOrders(it.data.orEmpty()) }
                .subscribeWithHandlers({}, { checkError(it) }))
        }, { checkError(it) }))
    }

    companion object {
        private const val PAGE_SIZE = 20

        private fun createListing(repository: TaxiRepository, model: HistoryViewModel, request: PagedRequest): PagedResult<OrderHistory> =
            repository.getPagedItems(request, object : PageLoader<OrderHistory>() {
                override fun loadInitial(params: PagedRequest, rowCount: Int, resultCallback: ResultCallback<Boolean>,
                                         initialLoad: MutableLiveData<NetworkState>, callback: PositionalDataSource.LoadInitialCallback<OrderHistory>) {
                    // params.pageNumber is not used: the first load always asks for page 1, with
                    // the row count the paging library passes in.
                    model.subscription.add(repository.getHistoryPaged(PagedRequest(pageNumber = 1, rowCount = rowCount)).subscribeWithHandlers({
                        resultCallback.onResult(true)
                        val orders = it.data.orEmpty()
                        // SUCCESS carries "empty" when the page has no rides and "full" otherwise.
                        initialLoad.value = NetworkState.success(if (orders.isEmpty()) "empty" else "full")
                        repository.updateHistorySafe(orders, true, null)
                        callback.onResult(orders, 0)
                    }, {
                        resultCallback.onResult(false)
                        initialLoad.value = NetworkState.error(it.msg)
                        model.checkError(it)
                    }))
                }

                override fun loadAfter(params: PagedRequest, totalRowCount: Int, rowCount: Int,
                                       networkState: MutableLiveData<NetworkState>, callback: PositionalDataSource.LoadRangeCallback<OrderHistory>) {
                    // Only a full last page means more rides may follow
                    if (totalRowCount % rowCount != 0) return
                    // The next page number comes from the rows already loaded: 40 rows at 20 per
                    // page ask for page 3, while 45 rows stop at the check above.
                    model.subscription.add(repository.getHistoryPaged(PagedRequest(pageNumber = 1 + totalRowCount / rowCount, rowCount = rowCount)).subscribeWithHandlers({
                        networkState.value = NetworkState.LOADED
                        callback.onResult(it.data.orEmpty())
                    }, {
                        // A failed page only sets the error state and reports it; nothing here
                        // retries.
                        networkState.value = NetworkState.error(it.msg)
                        model.checkError(it)
                    }))
                }
            }, request.rowCount)
    }
}
