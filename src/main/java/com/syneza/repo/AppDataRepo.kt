/*
 * Serves the app's screens as one object: interface calls not overridden here go straight to the
 * injected client, API and database through Kotlin delegation. The overrides add
 * shared-preferences state, an in-memory address cache, a session track and background dispatch of
 * local writes. Network lookups go through request, which answers from a cache when it can and
 * otherwise hands the callback a state and a data LiveData to fill. Local writes go through io, so
 * they return before the write is done and report back only through their callbacks.
 */
package com.syneza.repo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import api.TaxiApi
import app.dao.DataRepository
import cf.ApiClient
import com.google.gson.Gson
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.*
import com.syneza.repo.net.data.PagedRequest
import com.syneza.utils.PageLoader
import com.syneza.utils.PagedResult
import com.syneza.utils.TaxiDataSourceFactory
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's one repository: backend operations through the API, local data through the database
 * side, the session through the client. The *Safe writes run off the main thread.
 */
class AppDataRepo(
    private val context: Context,
    private val gson: Gson,
    private val client: ApiClient,
    api: TaxiApi,
    private val db: DataRepository
) : TaxiRepository, ApiClient by client, TaxiApi by api, DataRepository by db {

    private val prefs = context.getSharedPreferences("repository", Context.MODE_PRIVATE)
    /**
     * Filled only by request's result callback for address lookups and emptied by clearCache.
     */
    private val addressCache = HashMap<Position, Address>()
    private val main = Handler(Looper.getMainLooper())

    /** The phone as the local tables key it. */
    private val phoneKey get() = (client.phone ?: "").replace("+7", "8")

    /**
     * Runs block on an RxJava io thread and returns at once; an exception thrown in block is only
     * logged under the tag AppDataRepo and never reaches the caller, so writes that must report
     * failure catch it themselves, as createBilletSafe does.
     */
    private fun io(block: () -> Unit) {
        Completable.fromAction(block).subscribeOn(Schedulers.io()).subscribe({}, { Log.e("AppDataRepo", "local store", it) })
    }

    /**
     * A cache hit sets data and LOADED at once and skips the callback; otherwise state becomes
     * LOADING and the callback fills both LiveData. Null params leave both unset and make no call.
     * The cache is written only when a result comes back, so a failed load is tried again next
     * time.
     */
    private fun <P, R> request(params: P?, callback: NetworkCallback<P, R>, cache: MutableMap<P, R>? = null): Requesting<R> {
        val state = MutableLiveData<NetworkState>()
        val data = MutableLiveData<R>()
        val cached = params?.let { cache?.get(it) }
        if (cached != null) {
            data.value = cached
            state.value = NetworkState.LOADED
        } else if (params != null) {
            state.value = NetworkState.LOADING
            callback.load(params, state, data, object : ResultCallback<R> {
                override fun onResult(result: R) { cache?.put(params, result) }
            })
        }
        return Requesting(data, state)
    }

    override fun getContext(): Context = context

    /** Points of the user's track this session, as [getInfo] reports them. */
    private val track = ArrayList<LatLng>()

    override fun addPoint(point: LatLng) { track.add(point) }

    /**
     * One latitude,longitude line per point in the order added; no points give no lines.
     */
    override fun getInfo(): String = track.joinToString("\n") { "${it.latitude},${it.longitude}" }

    override fun getGson(): Gson = gson

    override fun setPhone(phone: String) = client.setPhone(phone)

    override fun saveTime(time: Long) = prefs.edit().putLong("history.time", time).apply()

    override fun getSavedTimestamp(): Long = prefs.getLong("history.time", 0)

    /**
     * The database wipe runs in the background and can still be running after this returns.
     */
    override fun clearCache() {
        client.token = null
        clearOrderState()
        addressCache.clear()
        io { db.clearAll() }
    }

    /** Its callback comes back on the main thread, where the callers' screens and LiveData take it (not in the write's transaction). */
    override fun updateBilletSafe(source: String, billet: Billet, callback: ResultCallback<Any>?, end: String?) =
        io { db.rewriteBillet(source, billet, callback?.let { c -> object : ResultCallback<Any> {
            override fun onResult(result: Any) { main.post { c.onResult(result) } } } }, end) }

    /**
     * A failed save goes to the callback's onFail, on the io thread, instead of to io's log.
     */
    override fun createBilletSafe(billet: Billet, callback: ResultFailCallback<Address>?) = io {
        try {
            db.saveDetailedAddress(billet, callback)
        } catch (e: Exception) {
            callback?.onFail(e)
        }
    }

    override fun dropRepeatSafe(getCurrentStart: Boolean, callback: ResultCallback<Any>?) =
        io { db.refreshBillet(getCurrentStart, phoneKey, callback) }

    override fun createExternalSafe(billet: ExternalBillet, callback: ResultCallback<Any>?) =
        io { db.saveExternalBillet(billet, callback) }

    override fun updateExternalSafe(billet: ExternalBillet, callback: ResultCallback<Any>?) =
        io { db.updateExternalBillet(billet, callback) }

    override fun setPreOrder(value: PreOrder) = io { db.savePreOrder(value) }

    /**
     * Unlike updateBilletSafe, the callback gets true on the io thread, after saveOrders returns.
     */
    override fun updateHistorySafe(orders: List<OrderHistory>, clear: Boolean, callback: ResultCallback<Any>?) = io {
        db.saveOrders(orders, clear)
        callback?.onResult(true)
    }

    override fun updateHistorySafe(order: OrderHistory, callback: ResultCallback<Any>?) = io { db.saveOrder(order, callback) }

    override fun removeHistory(order: OrderHistory) = io { db.removeOrder(order) }

    /**
     * SharedPreferences treats a null string as removal of the key, so the nulls from
     * clearOrderState erase the saved order.
     */
    override fun saveOrderState(id: String?, state: TaxiOrderStateWrapper?) {
        prefs.edit().putString("order.id", id).putString("order.state", state?.let { gson.toJson(it) }).apply()
    }

    /**
     * No saved id means no order; an id without state gives a wrapper parsed from an empty JSON
     * object.
     */
    override fun getOrderState(): Pair<String, TaxiOrderStateWrapper>? {
        val id = prefs.getString("order.id", null) ?: return null
        return Pair(id, gson.fromJson(prefs.getString("order.state", null) ?: "{}", TaxiOrderStateWrapper::class.java))
    }

    override fun clearOrderState() = saveOrderState(null, null)

    override fun calculatePrices(options: CalcRequestWrapper?, callback: NetworkCallback<CalcRequestWrapper, CalcListWrapper>) =
        request(options, callback)

    /**
     * The only lookup given a cache: a Position already resolved answers from addressCache without
     * a network call.
     */
    override fun getAddressByPoint(point: Position?, callback: NetworkCacheCallback<Position, Address>) =
        request(point, callback, addressCache)

    override fun searchAddresses(searchData: Triple<String, LatLng, Int>?, callback: NetworkCallback<Triple<String, LatLng, Int>, List<Address>>) =
        request(searchData, callback)

    /** Makes the phone's external billet from an order handed over by another app; gives back its order id. */
    override suspend fun createExternalOrder(externalOrder: ExternalOrder): String = withContext(Dispatchers.IO) {
        // Missing addresses or coordinates leave the matching billet fields null; the first of
        // each pair is the start, the second the finish, and a null oid is returned as an empty
        // string.
        val points = externalOrder.getCoordinates()
        db.saveExternalBillet(ExternalBillet(
            phone = phoneKey, address = externalOrder.getAddresses()?.first, finishAddress = externalOrder.getAddresses()?.second,
            lat = points?.first?.latitude, lon = points?.first?.longitude,
            finishLat = points?.second?.latitude, finishLon = points?.second?.longitude, sravniId = externalOrder.getOid()
        ), null)
        externalOrder.getOid() ?: ""
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getPagedItems(params: PagedRequest, callback: PageLoader<T>, limit: Int): PagedResult<T> {
        val sourceFactory = TaxiDataSourceFactory(params, callback, limit)
        // Page size and first load size are both limit, so with limit 20 the first load asks for
        // 20 items instead of the library's default of three pages.
        val config = PagedList.Config.Builder().setPageSize(limit).setInitialLoadSizeHint(limit).setEnablePlaceholders(false).build()
        // Both state LiveData follow the source the factory made last, so after an invalidation
        // they report the new source's states.
        return PagedResult(
            LivePagedListBuilder(sourceFactory, config).build() as LiveData<PagedList<T>>,
            Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState },
            Transformations.switchMap(sourceFactory.sourceLiveData) { it.initialLoad },
            AppDataRepoGetPagedItemsClosure2(sourceFactory),
            AppDataRepoGetPagedItemsClosure3(sourceFactory)
        )
    }
}
