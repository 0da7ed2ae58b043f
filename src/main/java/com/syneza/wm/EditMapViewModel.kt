package com.syneza.wm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.location2.LocationService
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Address
import com.syneza.beans.Billet
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.MapPosition
import com.syneza.beans.NetworkState
import com.syneza.beans.Position
import com.syneza.beans.Requesting
import com.syneza.beans.ResultCallback
import com.syneza.beans.createPosition
import com.syneza.repo.TaxiRepository

/**
 * A point of the order draft moved on the map: the camera target (mapPosition), the point the map
 * settled on (position) and the address found there (selectedAddress).
 */
class EditMapViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    val position = MutableLiveData<Position?>()
    val mapMoved = MutableLiveData<Boolean>()
    val mapPosition = MutableLiveData<MapPosition>()
    val locationEnabled = MutableLiveData<Boolean>()
    val locationAvailable = MutableLiveData<Boolean>()
    val errorMessage: LiveData<ErrorMsgWrapper> get() = error

    /**
     * Each new position starts an address lookup; selectedAddress and networkState follow only the
     * latest one.
     */
    private val request: LiveData<Requesting<Address>> = Transformations.map(position) { SearchMapViewModel.addressAt(repository, this, it) }
    val selectedAddress: LiveData<Address> = Transformations.switchMap(request) { it.data }
    val networkState: LiveData<NetworkState> = Transformations.switchMap(request) { it.requestState }

    private var service: LocationService? = null

    init {
        // The draft is loaded as soon as the model is made.
        fetchBillet()
    }

    fun setLocationService(service: LocationService?) {
        this.service = service
    }

    fun setMapCenter(point: LatLng) {
        // Sets the camera at SearchMapViewModel.ZOOM and the position, so the address lookup
        // starts too.
        mapPosition.value = MapPosition(point.createPosition(), SearchMapViewModel.ZOOM)
        position.value = point.createPosition()
    }

    /** Moves the map to the device's position; without a fix yet the service is asked for one. */
    fun requestLocation(service: LocationService?) {
        // The given service wins over the stored one; with neither, nothing happens.
        val current = service ?: this.service
        val location = current?.lastLocation
        if (location == null) {
            // Without a fix the map stays where it is; only the service is asked.
            current?.requestLocation()
            return
        }
        // locationEnabled turns true only once a fix exists.
        locationEnabled.value = true
        setMapCenter(LatLng(location.latitude, location.longitude))
    }

    /** Saves the draft; the result comes back on the main thread. */
    fun saveBillet(source: String, billet: Billet, callback: ResultCallback<Any>) {
        // The result is posted to the main thread, so the callback may set LiveData values
        // directly.
        val main = Handler(Looper.getMainLooper())
        updateBillet(source, billet, object : ResultCallback<Any> {
            override fun onResult(result: Any) { main.post { callback.onResult(result) } }
        })
    }
}
