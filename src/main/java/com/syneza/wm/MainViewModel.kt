/*
 * Drives the home map from location fixes and map moves. setLocationService observes one
 * LocationService's fixes. onLocation stores each fix, recentres the map unless it was moved, and
 * passes the point to the public updateMapCenter. updateMapCenter records lastPosition, starts an
 * address lookup whose first result is saved as the billet's start, and loads nearby cars; a 10 s
 * timer reloads the cars around lastPosition. Observers added with observeForever are removed by
 * hand in setLocationService, in onCleared and inside the one-shot address observer.
 */
package com.syneza.wm

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.location2.LocationService
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Address
import com.syneza.beans.Billet
import com.syneza.beans.Car
import com.syneza.beans.ContactType
import com.syneza.beans.MapPosition
import com.syneza.beans.NetworkCacheCallback
import com.syneza.beans.NetworkState
import com.syneza.beans.PhoneData
import com.syneza.beans.Position
import com.syneza.beans.Requesting
import com.syneza.beans.ResultCallback
import com.syneza.beans.createPosition
import com.syneza.beans.toLatLng
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.LocationRequest
import com.syneza.utils.subscribeWithHandlers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The home map: the camera target (the user's first fix, then the user's drags), the pickup address
 * under the centre pin written into the billet, the cars near it (every 10 s), the area's phones.
 */
class MainViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    private val mapPosition = MutableLiveData<MapPosition?>()
    /**
     * The map centre whose address and cars were last requested; the timer reloads cars around it.
     */
    private val lastPosition = MutableLiveData<Position?>()
    /**
     * While true, new fixes no longer recentre the map; locateMe sets it back to false.
     */
    private val mapMoved = MutableLiveData<Boolean>()
    private val locationEnabled = MutableLiveData<Boolean>()
    private val cars = MutableLiveData<List<Car>>()
    private val addressRequest = MutableLiveData<Requesting<Address>>()
    /**
     * Follows only the newest address request's state.
     */
    private val networkState: LiveData<NetworkState> = Transformations.switchMap(addressRequest) { it.requestState }

    val mLocationLiveData = MutableLiveData<Position?>()
    val mTariffLiveData = MutableLiveData<Boolean>()
    /**
     * Only service and extra phone contacts are kept, one PhoneData per number: a service contact
     * with two numbers and an extra one with one number give three entries, only the last flagged.
     * The property is null when fetchContacts returns null.
     */
    val phones: LiveData<List<PhoneData>>? = fetchContacts()?.let { data ->
        Transformations.map(data) { list ->
            list.filter { it.type == ContactType.SERVICE_PHONE || it.type == ContactType.EXTRA_PHONE }
                .flatMap { c -> c.contacts.orEmpty().map { PhoneData(it, c.type == ContactType.EXTRA_PHONE) } }
        }
    }

    private var locationService: LocationService? = null
    private val locationObserver = Observer<Location> { onLocation(it) }

    init {
        // The first tick comes after 10 s and then every 10 s, and nothing loads until
        // lastPosition has a value. Ticks are moved to the main thread, where LiveData values are
        // read and set.
        subscription.add(Observable.interval(10, 10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { lastPosition.value?.let { loadCars(it) } })
    }

    fun mapPositionLiveData() = mapPosition
    fun lastPositionLiveData() = lastPosition
    fun mapMovedLiveData() = mapMoved
    fun locationEnabledLiveData(): LiveData<Boolean> = locationEnabled
    fun carsLiveData(): LiveData<List<Car>> = cars
    fun networkStateLiveData() = networkState
    fun billetLiveData(): LiveData<Billet>? = fetchBillet()

    /**
     * The old service loses the observer before the swap, so only one service feeds fixes. A null
     * service turns locationEnabled off. A fresh fix is requested only when the new service has no
     * last location.
     */
    fun setLocationService(service: LocationService?) {
        locationService?.locationData?.removeObserver(locationObserver)
        locationService = service
        locationEnabled.value = service != null
        service?.locationData?.observeForever(locationObserver)
        if (service != null && service.lastLocation == null) service.requestLocation()
    }

    /** The user asks for the map at the device's position again: the newest fix now, a fresh one on its way. */
    fun locateMe() {
        mapMoved.value = false
        // The last known fix is applied at once with own set to true; requestLocation then asks
        // for a fresh one, which arrives through the observer as an ordinary fix.
        locationService?.lastLocation?.let { onLocation(it, true) }
        locationService?.requestLocation()
    }

    /** A fix centres the map unless the user has moved it; the first one brings the area's phones. [own]: the user asked for it. */
    private fun onLocation(location: Location, own: Boolean = false) {
        // This is read before mLocationLiveData is set, so only the first fix this view model
        // receives counts as first.
        val first = mLocationLiveData.value == null
        val position = location.createPosition()
        mLocationLiveData.value = position
        if (mapMoved.value != true) {
            mapPosition.value = MapPosition(position, ZOOM)
            // The distance is measured from the last requested centre; with none yet, 11.0 is used
            // so that the first fix passes the 10 m check.
            updateMapCenter(LatLng(position.lat, position.lon), lastPosition.value?.toLatLng()?.distanceTo(LatLng(position.lat, position.lon)) ?: 11.0, own)
        }
        // Only the first fix asks for the phones near it; both handlers are empty, so a failure
        // changes nothing.
        if (first) subscription.add(repository.getPhones(location.latitude, location.longitude)
            .doOnNext { it.data?.let { list -> repository.saveContacts(list) } }.subscribeWithHandlers({}, {}))
    }

    /** The map came to rest at [point]; moves of 10 m or less keep the address already found. */
    fun updateMapCenter(point: LatLng, distance: Double, own: Boolean = false) {
        // A centre 8 m from the last one keeps its address and cars, while one 12 m away starts a
        // new lookup and a car load.
        if (distance <= 10) return
        val position = point.createPosition()
        lastPosition.value = position
        addressRequest.value = requestAddress(position, own)
        loadCars(position)
    }

    private fun loadCars(position: Position) {
        subscription.add(repository.getNearbyCars(LocationRequest(position.lat, position.lon))
            .subscribeWithHandlers({ cars.value = it.data }, { checkError(it) }))
    }

    private fun requestAddress(position: Position, own: Boolean): Requesting<Address> {
        // Whether the map was moved is read when the request starts, not when the address comes
        // back.
        val manual = mapMoved.value == true
        return repository.getAddressByPoint(position, object : NetworkCacheCallback<Position, Address>() {
            override fun load(params: Position, networkState: MutableLiveData<NetworkState>,
                              resultState: MutableLiveData<Address>, result: ResultCallback<Address>) {
                subscription.add(repository.getLocation(params.lat, params.lon).subscribeWithHandlers({
                    networkState.value = NetworkState.LOADED
                    resultState.value = it.data
                    it.data?.let { address -> result.onResult(address) }
                }, {
                    networkState.value = NetworkState.error(it.msg)
                    checkError(it)
                }))
            }
        }).also { requesting ->
            requesting.data.observeForever(object : Observer<Address> {
                override fun onChanged(value: Address) {
                    requesting.data.removeObserver(this)
                    saveStart(position, value, manual, own)
                }
            })
        }
    }

    /**
     * The address under the pin becomes the billet's start, at the pin's point. The location button ([own]) is the
     * user's own choice of the device's position: it ends a manual pick, whose street a plain save keeps.
     */
    private fun saveStart(position: Position, address: Address, manual: Boolean, own: Boolean) {
        val city = address.city ?: ""
        // The cached comment is looked up by the city, label, street and house joined together,
        // along with the pin's point.
        val comment = findCachedComment(city + address.label + address.street + address.house, LatLng(position.lat, position.lon))
        // Every "+7" in the stored phone becomes "8"; location is "map" for a manual pick and
        // "location" otherwise.
        val billet = Billet(
            phone = repository.phone.replace("+7", "8"), city = city, label = address.label,
            labelCity = address.street, labelHouse = address.house, comment = comment,
            sourceLatitude = position.lat, sourceLongitude = position.lon,
            isManual = manual, location = if (manual) "map" else "location"
        )
        if (own) repository.updateBilletSafe("MainViewModel location", billet, null, null) else repository.createBilletSafe(billet, null)
    }

    override fun onCleared() {
        // Removes the observer that observeForever left on the current service, the same removal
        // setLocationService does on a swap.
        locationService?.locationData?.removeObserver(locationObserver)
        super.onCleared()
    }

    companion object {
        /**
         * The zoom used each time a fix recentres the map.
         */
        const val ZOOM = 17.0
    }
}
