/*
 * Drives the point editor. A text query flows through query into a repository search whose state
 * and results are exposed. A chosen address goes through locate, which geocodes it when it lacks
 * coordinates. fill then writes it into the shared billet, and save persists that with
 * updateBillet, returning the result on the main thread.
 */
package com.syneza.wm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Address
import com.syneza.beans.Billet
import com.syneza.beans.CommonAddress
import com.syneza.beans.EditMode
import com.syneza.beans.NetworkCallback
import com.syneza.beans.NetworkState
import com.syneza.beans.Requesting
import com.syneza.beans.ResultCallback
import com.syneza.beans.RoutePoint
import com.syneza.beans.toAddress
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.LocationResponse
import com.syneza.repo.net.data.SearchRequest
import com.syneza.utils.subscribeWithHandlers

/**
 * Search and choice of one point of the order draft: its start, its finish or the route point at an
 * index (null adds one). Addresses without coordinates are geocoded first.
 */
class EditPointViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    /**
     * The search text, the point to search near, and an Int that SearchRequest receives as a
     * string.
     */
    private val query = MutableLiveData<Triple<String?, LatLng?, Int?>>()
    private val state = MutableLiveData<NetworkState>()
    /**
     * Each new query value starts a fresh search, and the switchMaps then follow only the latest
     * one.
     */
    private val requestState: LiveData<Requesting<List<Address>>> = Transformations.map(query) { search(it) }
    val searchState: LiveData<NetworkState> = Transformations.switchMap(requestState) { it.requestState }
    val resultState: LiveData<List<Address>> = Transformations.switchMap(requestState) { it.data }

    fun billetData(): LiveData<Billet>? = fetchBillet()

    fun addressQuery(): MutableLiveData<Triple<String?, LatLng?, Int?>> = query

    fun networkState(): MutableLiveData<NetworkState> = state

    private fun search(triple: Triple<String?, LatLng?, Int?>): Requesting<List<Address>> =
        repository.searchAddresses(triple, object : NetworkCallback<Triple<String?, LatLng?, Int?>, List<Address>>() {
            override fun load(params: Triple<String?, LatLng?, Int?>, networkState: MutableLiveData<NetworkState>,
                              resultState: MutableLiveData<List<Address>>, result: ResultCallback<List<Address>>) {
                // Empty or null text yields an empty result list at once, with no request and no
                // change of network state.
                if (params.first.isNullOrEmpty()) {
                    resultState.value = ArrayList()
                    return
                }
                // Null coordinates or a null Int reach SearchRequest as nulls, and null text as an
                // empty string.
                subscription.add(repository.searchAddresses(
                    SearchRequest(params.first ?: "", params.second?.latitude, params.second?.longitude, params.third?.toString())
                ).subscribeWithHandlers(
                    EditPointViewModelRequestStateLoadClosure1x1x1(networkState, resultState, result),
                    EditPointViewModelRequestStateLoadClosure1x1x2(networkState, this@EditPointViewModel)
                ))
            }
        })

    /** Sets the start; the callback gets its coordinates, or null when they could not be found. */
    fun setStartPoint(address: Address, callback: ResultCallback<LatLng?>) = locate(address, { callback.onResult(null) }) { a, response ->
        save(fill(EditMode.WHERE_FROM, a, null), if (response == null) LatLngCallback(this, callback, a) else StartPointCallback(this, callback, response))
    }

    /** Sets the finish; the callback gets false when the address could not be found. */
    fun setEndPoint(address: Address, callback: ResultCallback<Boolean>) = locate(address, { callback.onResult(false) }) { a, _ ->
        save(fill(EditMode.WHERE_TO, a, null), SetEndPointLoadedCallback(this, callback))
    }

    /**
     * A null index, or one outside the draft's points, appends the address as a new route point.
     */
    fun setMiddlePoint(address: Address, index: Int?, callback: ResultCallback<Boolean>) = locate(address, { callback.onResult(false) }) { a, _ ->
        save(fill(EditMode.WHERE_IN, a, index), SetMiddlePointLoadedCallback(this, callback))
    }

    /** A recent address: it has its coordinates, so it is saved at once. */
    fun setCommonPoint(editMode: EditMode?, value: CommonAddress, index: Int?, callback: ResultCallback<Boolean>) =
        save(fill(editMode, value.toAddress(), index), SetEndPointLoadedCallback(this, callback))

    /**
     * Coordinates count only when both are non-null and non-zero, so an address at latitude 0.0 is
     * geocoded again.
     */
    private fun locate(address: Address, fail: () -> Unit, found: (Address, LocationResponse?) -> Unit) {
        if (address.latitude != null && address.longitude != null && address.latitude != 0.0 && address.longitude != 0.0) {
            found(address, null)
            return
        }
        state.value = NetworkState.LOADING
        subscription.add(repository.geocodeAddress(address.fullAddress.toString()).subscribeWithHandlers({ response ->
            val point = response.data
            // A response lacking either coordinate counts as a failure, and its message becomes
            // the error state.
            if (point?.latitude == null || point.longitude == null) {
                state.value = NetworkState.error(response.message)
                fail()
            } else found(address.copy(latitude = point.latitude, longitude = point.longitude), response)
        }, { error ->
            checkError(error)
            state.value = NetworkState.error(error.msg)
            fail()
        }))
    }

    /**
     * Mutates the billet held in the LiveData in place, and returns null when there is no billet
     * yet.
     */
    private fun fill(mode: EditMode?, a: Address, index: Int?): Billet? = billet?.value?.apply {
        when (mode) {
            EditMode.WHERE_FROM -> {
                // A null city is stored as an empty string, and startEdited marks that the start
                // was chosen here.
                lat = a.latitude; lon = a.longitude; city = a.city ?: ""; street = a.street
                houseNumber = a.house; publicPlace = a.label; startEdited = true
            }
            EditMode.WHERE_TO -> {
                finishLat = a.latitude; finishLon = a.longitude; finishCity = a.city; finishStreet = a.street
                finishHouseNumber = a.house; finishPublicPlace = a.label
            }
            else -> {
                val route = RoutePoint(a.fullDescription ?: a.fullAddress, a.region, a.city, a.street, a.label, a.house, a.latitude, a.longitude)
                val list = points.orEmpty().toMutableList()
                // With two points, index 1 replaces the second one, while index 5 or null adds a
                // third.
                if (index != null && index in list.indices) list[index] = route else list.add(route)
                points = list
            }
        }
    }

    /** Saves the draft; the result comes back on the main thread. */
    private fun save(billet: Billet?, callback: ResultCallback<Any>) {
        val main = Handler(Looper.getMainLooper())
        val onMain = object : ResultCallback<Any> {
            override fun onResult(result: Any) { main.post { callback.onResult(result) } }
        }
        // With no billet nothing is saved, and the callback still gets a plain Any so the caller
        // is not left waiting.
        if (billet == null) onMain.onResult(Any()) else updateBillet("EditPointViewModel", billet, onMain)
    }

    /**
     * Used when the start already had coordinates: it marks the state LOADED and returns those
     * coordinates, with 0.0 standing in only for a null.
     */
    private class LatLngCallback(val model: EditPointViewModel, val callback: ResultCallback<LatLng?>, val address: Address) : ResultCallback<Any> {
        override fun onResult(result: Any) {
            model.networkState().value = NetworkState.LOADED
            callback.onResult(LatLng(address.latitude ?: 0.0, address.longitude ?: 0.0))
        }
    }
}
