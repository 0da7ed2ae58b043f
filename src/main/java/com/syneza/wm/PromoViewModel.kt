package com.syneza.wm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.syneza.beans.Billet
import com.syneza.beans.Loyalty
import com.syneza.beans.PromoTab
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.LocationRequest
import com.syneza.repo.net.data.PromoRequest
import com.syneza.utils.doOnValidNext
import com.syneza.utils.subscribeWithHandlers

/**
 * The promo screen: its tab, the user's promo code (applied on the backend, then kept with the
 * user) and the loyalty programme where the user's order draft stands.
 */
class PromoViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    val currentPromoTab = MutableLiveData(PromoTab.CODE)

    /** The stored order draft, or an empty one (no position) when there is none yet. */
    val emulateBillet: LiveData<Billet>? = fetchBillet()?.let { Transformations.map(it) { billet -> billet ?: Billet() } }

    private val dataRequest = MutableLiveData<Loyalty>()

    /** The backend's answer to the last promo code sent: null when it was taken. */
    val promoError = MutableLiveData<String?>()

    fun getDataRequest(): LiveData<Loyalty> = dataRequest

    fun setLocation(lat: Double, lon: Double) {
        subscription.add(repository.getLoyalty(LocationRequest(lat, lon)).subscribeWithHandlers({
            dataRequest.value = it.data ?: Loyalty()
        }, {
            dataRequest.value = Loyalty()
            checkError(it)
        }))
    }

    fun applyPromo(code: String) {
        subscription.add(repository.applyPromo(PromoRequest(code)).subscribeWithHandlers({
            if (it.success == true) {
                promoError.value = null
                subscription.add(repository.getUser()
                    .doOnValidNext { user -> user.data?.let { u -> repository.saveUser(u) } }
                    .subscribeWithHandlers({}, { e -> checkError(e) }))
            } else {
                promoError.value = it.message ?: ""
            }
        }, { checkError(it) }))
    }
}
