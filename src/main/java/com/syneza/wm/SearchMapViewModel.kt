/*
 * Keeps a picked map point and its address: setCenter writes both the camera target and
 * confirmEvent, and each confirmEvent value is mapped through addressAt into a Requesting whose
 * data and request state are exposed by switchMap as the address and network state. locateMe and
 * loadFavorites both end in setCenter; loadFavorites only acts while the camera has no target yet.
 * Lookup failures go into the base error LiveData, exposed read-only as errors.
 */
package com.syneza.wm

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.location2.LocationService
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Address
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.Errors
import com.syneza.beans.MapPosition
import com.syneza.beans.NetworkCacheCallback
import com.syneza.beans.NetworkState
import com.syneza.beans.Position
import com.syneza.beans.Requesting
import com.syneza.beans.ResultCallback
import com.syneza.beans.createPosition
import com.syneza.repo.TaxiRepository
import com.syneza.utils.subscribeWithHandlers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A point picked on the map: the camera target (focusEvent), the point the map settled on
 * (confirmEvent) and the address found there (addressLiveData).
 */
class SearchMapViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    val manualEvent = MutableLiveData<Boolean>()
    val confirmEvent = MutableLiveData<Position?>()
    val focusEvent = MutableLiveData<MapPosition>()
    /**
     * Set true by locateMe just before it centers the map.
     */
    val locationEvent = MutableLiveData<Boolean>()
    val checkedState = MutableLiveData<Boolean>()
    val errors: LiveData<ErrorMsgWrapper> get() = error

    /**
     * addressAt runs again for every confirmEvent value, a null position included.
     */
    private val request: LiveData<Requesting<Address>> = Transformations.map(confirmEvent) { addressAt(repository, this, it) }
    /**
     * switchMap follows only the latest lookup, so an older answer no longer reaches the address
     * observers.
     */
    val addressLiveData: LiveData<Address> = Transformations.switchMap(request) { it.data }
    val networkState: LiveData<NetworkState> = Transformations.switchMap(request) { it.requestState }

    fun setCenter(point: LatLng, manual: Boolean = false) {
        // The point becomes the camera target at ZOOM and the confirmed point; the manual flag
        // goes only with the camera target.
        focusEvent.value = MapPosition(point.createPosition(), ZOOM, manual)
        confirmEvent.value = point.createPosition()
    }

    /** Moves the map to the device's position; without a fix yet the service is asked for one. */
    fun locateMe(service: LocationService?) {
        // With no service there is no location and no request, so nothing happens.
        val location: Location? = service?.lastLocation
        if (location == null) {
            service?.requestLocation()
            return
        }
        locationEvent.value = true
        setCenter(LatLng(location.latitude, location.longitude))
    }

    /** The map's first target, once it is ready: the phone's order draft pickup, else the device's position. */
    fun loadFavorites(phone: String?) {
        // Nothing is done without a phone or once the camera has a target, so a draft never
        // overrides a point already chosen.
        if (phone == null || focusEvent.value != null) return
        // Every "+7" in the phone is replaced with "8": "+7123" becomes "8123".
        subscription.add(repository.findBillets(phone.replace("+7", "8")).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ list ->
                val billet = list.firstOrNull()
                // The target is checked again because the map may have moved while the lookup ran;
                // a zero latitude counts as no position.
                if (focusEvent.value == null && billet?.lat != null && billet.lon != null && billet.lat != 0.0)
                    setCenter(LatLng(billet.lat!!, billet.lon!!))
            }, { checkError(com.syneza.beans.ExceptionWrapper(it.message ?: "", 0)) }))
    }

    companion object {
        /**
         * Zoom level for every setCenter.
         */
        const val ZOOM = 18.0

        /** Reverse geocoding of a map point; the repository keeps the answers per point. */
        fun addressAt(repository: TaxiRepository, model: BaseViewModel, position: Position?): Requesting<Address> =
            repository.getAddressByPoint(position, object : NetworkCacheCallback<Position, Address>() {
                override fun load(params: Position, networkState: MutableLiveData<NetworkState>,
                                  resultState: MutableLiveData<Address>, result: ResultCallback<Address>) {
                    model.subscription.add(repository.getLocation(params.lat, params.lon).subscribeWithHandlers({
                        // A reply without data marks the state failed with its message and reports
                        // FAIL_FETCH_LOCATION; resultState and the result callback are left
                        // untouched.
                        val address = it.data
                        if (address == null) {
                            networkState.value = NetworkState.error(it.message)
                            model.error.value = ErrorMsgWrapper(Errors.FAIL_FETCH_LOCATION)
                        } else {
                            // State first, then the value, then the callback that lets the
                            // repository keep the answer.
                            networkState.value = NetworkState.LOADED
                            resultState.value = address
                            result.onResult(address)
                        }
                    }, {
                        // A failed call marks the state, passes the error to checkError, then
                        // reports FAIL_FETCH_LOCATION.
                        networkState.value = NetworkState.error(it.msg)
                        model.checkError(it)
                        model.error.value = ErrorMsgWrapper(Errors.FAIL_FETCH_LOCATION)
                    }))
                }
            })
    }
}
