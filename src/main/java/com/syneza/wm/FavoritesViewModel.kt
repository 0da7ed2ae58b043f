package com.syneza.wm

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Address
import com.syneza.beans.FavoritesStep
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.FavoriteDeleteRequest
import com.syneza.repo.net.data.FavoriteGetRequest
import com.syneza.repo.net.data.SearchRequest
import com.syneza.utils.doOnValidNext
import com.syneza.utils.subscribeWithHandlers

/**
 * The user's favourite places: loaded from the backend into the local store (the list shows the
 * store), deleted on the backend and then locally; and the address search of the edit screen.
 */
class FavoritesViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    val stepLiveData = MutableLiveData<FavoritesStep>()

    /** The device's position, for searching near it. */
    var location: Location? = null
        private set

    /** The text, the point to search near and the address type of the last search. */
    val searchData = MutableLiveData<Triple<String, LatLng?, Int?>>()
    /**
     * Each search makes a new LiveData; switchMap keeps only the latest, so older results are not
     * shown.
     */
    val searchResults: LiveData<List<Address>> = Transformations.switchMap(searchData) { search(it) }

    fun selectLocation(location: Location?) {
        this.location = location
    }

    fun loadFavorites() {
        // The list is shown on success and on failure alike; after a failure it shows whatever
        // favourites are already stored.
        subscription.add(repository.getFavorites(FavoriteGetRequest(null))
            .doOnValidNext { response -> response.data?.addressList?.let { repository.saveFavorites(it) } }
            .subscribeWithHandlers({ stepLiveData.value = FavoritesStep.LIST }, {
                stepLiveData.value = FavoritesStep.LIST
                checkError(it)
            }))
    }

    fun deleteFavorite(id: String) {
        // The favourite is removed locally only when the backend answers success == true;
        // otherwise it stays in the store.
        subscription.add(repository.deleteFavorite(FavoriteDeleteRequest(listOf(id)))
            .doOnValidNext { if (it.success == true) repository.removeFavorite(id) }
            .subscribeWithHandlers({}, { checkError(it) }))
    }

    private fun search(query: Triple<String, LatLng?, Int?>): LiveData<List<Address>> {
        val result = MutableLiveData<List<Address>>()
        val near = query.second
        // The search centres on the query's point, else on the device's position, else it carries
        // no coordinates.
        subscription.add(repository.searchAddresses(SearchRequest(query.first, near?.latitude ?: location?.latitude,
            near?.longitude ?: location?.longitude, query.third?.toString()))
            .subscribeWithHandlers({ result.value = it.data.orEmpty() }, { checkError(it) }))
        return result
    }
}
