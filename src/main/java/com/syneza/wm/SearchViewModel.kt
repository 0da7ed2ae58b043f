/*
 * Runs address search, favorite editing and pickup-point selection for a screen. Posting a Triple
 * of query text, optional coordinates and optional number to searchData makes requestSearch start
 * a repository search. That search's Requesting is unwrapped through switchMap into resultState
 * and networkState, so observers always follow the newest search. The other methods send Billet
 * records through repository.createBilletSafe, geocode addresses while reporting progress on
 * networkGPSState, or enqueue workers for favorites. Every Rx call is added to subscription, so
 * all of them share its lifetime.
 */
package com.syneza.wm

import android.location.Location
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Address
import com.syneza.beans.Billet
import com.syneza.beans.CommonAddress
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.Favorite
import com.syneza.beans.FavoriteAddressType
import com.syneza.beans.NetworkCallback
import com.syneza.beans.NetworkState
import com.syneza.beans.Requesting
import com.syneza.beans.ResultCallback
import com.syneza.beans.createLatLng
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.BaseResponse
import com.syneza.repo.net.data.FavoriteDeleteRequest
import com.syneza.repo.net.data.LocationResponse
import com.syneza.repo.net.data.SearchRequest
import com.syneza.repo.workers.AddFavoriteWorker
import com.syneza.repo.workers.EditFavoriteWorker
import com.syneza.utils.doOnValidNext
import com.syneza.utils.subscribeWithHandlers

class SearchViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    companion object {
        var bridgeBackWhere: Boolean = false

        private fun extractData(requesting: Requesting<List<Address>>): LiveData<List<Address>> {
            return requesting.data
        }

        private fun extractRequestState(requesting: Requesting<List<Address>>): LiveData<NetworkState> {
            return requesting.requestState
        }

        /**
         * Builds one search. If the captured triple's text is null or empty, no network call is
         * made: an empty list goes both to resultState and to the result callback, so ("", null,
         * null) clears the list at once. Otherwise the request is built from params. Its
         * coordinates are used when present, and the third value is sent as a string. If there are
         * no coordinates, model.location is used instead, and its latitude and longitude are null
         * when no location was ever set.
         */
        private fun requestSearch(repository: TaxiRepository, model: SearchViewModel, triple: Triple<String?, LatLng?, Int?>): Requesting<List<Address>> {
            return repository.searchAddresses(triple, object : NetworkCallback<Triple<String?, LatLng?, Int?>, List<Address>>() {

                override fun load(params: Triple<String?, LatLng?, Int?>,
                                  networkState: MutableLiveData<NetworkState>,
                                  resultState: MutableLiveData<List<Address>>,
                                  result: ResultCallback<List<Address>>) {

                    if (TextUtils.isEmpty(triple.first)) {
                        resultState.postValue(ArrayList())
                        result.onResult(ArrayList())
                    } else {
                        // The success closure gets networkState, resultState and result so it can
                        // publish the list. The error closure gets networkState and the model so
                        // it can report the failure.
                        model.subscription.add(repository.searchAddresses(
                                if (params.second != null)
                                    SearchRequest(params.first ?: "", params.second?.latitude, params.second?.longitude, params.third?.toString())
                                else
                                    SearchRequest(params.first ?: "", model.location?.latitude, model.location?.longitude)
                        ).subscribeWithHandlers(
                                SearchViewModelRequestStateLoadClosure1x1x1(networkState, resultState, result),
                                SearchViewModelRequestStateLoadClosure1x1x2(networkState, model)))
                    }
                }
            })
        }

    }

    /**
     * The list from the latest search only. switchMap drops the LiveData of any earlier Requesting
     * when searchData changes.
     */
    val resultState: LiveData<List<Address>>

    /**
     * Holds one Requesting per searchData value. Because map is lazy, a search starts only while
     * networkState or resultState is observed.
     */
    private val requestState: LiveData<Requesting<List<Address>>>
    val networkState: LiveData<NetworkState>

    /**
     * Reports LOADING, LOADED or an error for the geocoding calls in setStartPoint and
     * getGpsByAddress. It stays separate from the search's networkState.
     */
    val networkGPSState: MutableLiveData<NetworkState> = MutableLiveData()

    var searchable: String = ""

    val searchData = MutableLiveData<Triple<String?, LatLng?, Int?>>()

    var favoriteStep: Int = 0

    /**
     * The last value passed to updateLocation. Searches without their own coordinates use it as
     * the position, and getCurrentLatLng falls back to an empty LatLng() while it is null.
     */
    private var location: Location? = null
    fun getCurrentLatLng(): LatLng {
        return if (location != null) {
            location!!.createLatLng()
        } else {
            LatLng()
        }
    }

    init {
        // requestState must be assigned before the two switchMaps below read it, or they would be
        // built on an uninitialized property.
        requestState = Transformations.map(searchData) { triple -> requestSearch(repository, this, triple) }
        networkState = Transformations.switchMap(requestState) { p -> extractRequestState(p) }
        resultState = Transformations.switchMap(requestState) { p -> extractData(p) }
    }

    fun updateLocation(location: Location?) {
        this.location = location
    }


    /**
     * Sends a favorite as a Billet tagged "favorite". replace swaps every "+7" for "8", so
     * "+79991234567" becomes "89991234567". A missing city becomes "". isManual is the inverse of
     * isBridge.
     */
    fun saveFavorite(isBridge: Boolean, value: Favorite, callback: ResultCallback<Boolean>? = null) {
        Log.d("RnD-1786", "fav $value")
        val phone = repository.phone.replace("+7", "8")
        val city = value.addressInfo?.city ?: ""
        val address = value.addressInfo?.street
        val house = value.addressInfo?.house
        val lat = value.latitude
        val lng = value.longitude
        val label = value.addressInfo?.label
        val comment = value.addressInfo?.comment
        repository.createBilletSafe(
            Billet(phone = phone, city = city, label = label,
                labelCity = address, labelHouse = house, comment = comment,
                sourceLatitude = lat, sourceLongitude = lng,
                isManual = !isBridge, location = "favorite"
            ),
            SuccessFlagCallback(callback)
        )
    }

    /**
     * Maps type to the worker's address type: null gives FAVORITE, 0 gives HOME, and any other
     * number, such as 1 or 7, gives WORK.
     */
    fun enqueueAddFavorite(address: Address, type: Int?) {
        AddFavoriteWorker.enqueue(
            repository.context,
            address.fullAddress,
            address,
            null,
            type?.let {
                when (it) {
                    0 -> FavoriteAddressType.HOME
                    else -> FavoriteAddressType.WORK
                }
            } ?: run {
                FavoriteAddressType.FAVORITE
            }
        )
    }

    /**
     * Coordinates count as usable only when both are non-null and non-zero, so a latitude of
     * exactly 0.0 forces geocoding. With usable coordinates, the Billet is sent with no callback
     * and the caller gets the LatLng at once. Otherwise the full address text is geocoded first.
     */
    fun setStartPoint(isBridge: Boolean, source: Address, callback: ResultCallback<LatLng?>) {
        if (source.latitude != null && source.longitude != null && source.latitude != 0.0 && source.longitude != 0.0) {
            val phone = repository.phone.replace("+7", "8")
            val city = source.city ?: ""
            val street = source.street
            val house = source.house
            val lat = source.latitude
            val lng = source.longitude
            val label = source.label
            // Recent entries are tagged "recent_from_search_results" and fresh results
            // "search_results"; the geocoding branch below uses the same rule.
            val searchSource = if (source.isLast) "recent_from_search_results" else "search_results"
            repository.createBilletSafe(
                Billet(
                    phone = phone, city = city, label = label, labelCity = street, labelHouse = house,
                    sourceLatitude = lat, sourceLongitude = lng,
                    isManual = !isBridge, location = searchSource
                ),
                null
            )
            callback.onResult(LatLng(source.latitude!!, source.longitude!!))
        } else {
            networkGPSState.postValue(NetworkState.LOADING)
            subscription.add(
                    repository.geocodeAddress(source.fullAddress.toString()).subscribeWithHandlers(
                    { response: LocationResponse ->
                        val phone = repository.phone.replace("+7", "8")
                        val city = source.city ?: ""
                        val street = source.street
                        val house = source.house
                        // If the geocoder returns no data, the Billet is sent with null
                        // coordinates.
                        val lat = response.data?.latitude
                        val lng = response.data?.longitude
                        val label = source.label
                        val searchSource =
                            if (source.isLast) "recent_from_search_results" else "search_results"
                        repository.createBilletSafe(
                            Billet(
                                phone = phone, city = city, label = label, labelCity = street, labelHouse = house,
                                sourceLatitude = lat, sourceLongitude = lng,
                                isManual = !isBridge, location = searchSource
                            ),
                            null
                        )
                        networkGPSState.postValue(NetworkState.LOADED)
                        // With no data the caller still gets a LatLng, set to (0.0, 0.0), rather
                        // than null. Only a failed request yields null.
                        callback.onResult(LatLng(response.data?.latitude ?: 0.0, response.data?.longitude ?: 0.0))
                    },
                    { error: ExceptionWrapper ->
                        checkError(error)
                        // Error path: checkError runs first, then the failure is published and the
                        // caller gets null, so a waiting caller always gets an answer.
                        networkGPSState.postValue(NetworkState.error(error.msg))
                        callback.onResult(null)
                    }
                )
            )
        }
    }

    /**
     * Asks the server to delete the one id. The local repository.removeFavorite is chained through
     * doOnValidNext on the server's reply instead of running before the request. Errors go only to
     * checkError.
     */
    fun deleteFavorite(id: String) {
        subscription.add(
            repository.deleteFavorite(FavoriteDeleteRequest(listOf(id))).doOnValidNext { repository.removeFavorite(id) }.subscribeWithHandlers(
            SearchViewModelDeleteFavoriteClosure2,
            { e -> checkError(e) }
        ))
    }

    /**
     * Uses the same type mapping as enqueueAddFavorite (null gives FAVORITE, 0 gives HOME, else
     * WORK), but enqueues EditFavoriteWorker.
     */
    fun enqueueEditFavorite(address: Address, type: Int?) {
        EditFavoriteWorker.enqueue(
            repository.context,
            address.fullAddress,
            address,
            null,
            type?.let {
                when (it) {
                    0 -> FavoriteAddressType.HOME
                    else -> FavoriteAddressType.WORK
                }
            } ?: run {
                FavoriteAddressType.FAVORITE
            }
        )
    }

    /**
     * Works like saveFavorite but reads the CommonAddress fields directly, tags the Billet
     * "recent_from_pickup_screen" and wraps the callback in SuccessFlagFailCallback.
     */
    fun saveCommonAddress(isBridge: Boolean, value: CommonAddress, callback: ResultCallback<Boolean>? = null) {
        val phone = repository.phone.replace("+7", "8")
        val city = value.city ?: ""
        val address = value.street
        val house = value.house
        val lat = value.latitude
        val lng = value.longitude
        val label = value.label
        val comment = value.comment
        repository.createBilletSafe(
            Billet(phone = phone, city = city, label = label,
                labelCity = address, labelHouse = house, comment = comment,
                sourceLatitude = lat, sourceLongitude = lng,
                isManual = !isBridge, location = "recent_from_pickup_screen"
            ),
            SuccessFlagFailCallback(callback)
        )
    }

    fun getGpsByAddress(address: String?, callback: ResultCallback<Address?>) {
        // A null address answers null at once and leaves networkGPSState unchanged.
        if (address == null) {
            callback.onResult(null)
        } else {
            networkGPSState.postValue(NetworkState.LOADING)
            subscription.add(
                    repository.geocodeAddress(address).subscribeWithHandlers(
                    { response: LocationResponse ->
                        networkGPSState.postValue(NetworkState.LOADED)
                        // response.data is passed on as is, so a successful call can still give
                        // the caller null.
                        callback.onResult(response.data)
                    },
                    { error: ExceptionWrapper ->
                        checkError(error)
                        networkGPSState.postValue(NetworkState.error(error.msg))
                        callback.onResult(null)
                    }
                )
            )
        }
    }
}
