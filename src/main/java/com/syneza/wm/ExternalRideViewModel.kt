/*
 * Prices an order whose billet comes from another app and places it. load observes the external
 * billet, and each billet goes through calculate, which builds a price request and pushes it into
 * calcRequest only when it differs from the last. The map and the two switchMaps turn that request
 * into one backend call with its own state and price LiveData. setCost holds the tariff's price
 * and setPrice holds a price fixed by hand; initialPrice and amount use the fixed price when it is
 * above 0. prepareBillet sends the billet as an order request carrying that fixed price, with
 * progress in rideState.
 */
package com.syneza.wm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.CalcListWrapper
import com.syneza.beans.CalcRequestWrapper
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.ExternalBillet
import com.syneza.beans.ExternalOrder
import com.syneza.beans.NetworkCallback
import com.syneza.beans.NetworkState
import com.syneza.beans.PaymentType
import com.syneza.beans.Requesting
import com.syneza.beans.ResultCallback
import com.syneza.beans.ResultEntity
import com.syneza.beans.RideSettings
import com.syneza.beans.TariffMode
import com.syneza.beans.notEqual
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.BaseResponse
import com.syneza.repo.net.data.BilletResponse
import com.syneza.repo.net.data.CalcRequest
import com.syneza.repo.net.data.OrderRequest
import com.syneza.utils.SingleLiveEvent
import com.syneza.utils.doOnValidNext
import com.syneza.utils.onNetworkErrorResumeWith
import com.syneza.utils.parseDashDateTime
import com.syneza.utils.subscribeWithHandlers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * An order handed over by another app: its billet, the prices of the tariffs for its route, the
 * ride settings and the order placed from it.
 */
class ExternalRideViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    private val calcRequest = MutableLiveData<CalcRequestWrapper>()
    /**
     * map calls requestCosts once for each new calcRequest value, so every accepted request starts
     * one backend call; the Requesting it returns carries that call's own state and data LiveData.
     */
    private val requesting: LiveData<Requesting<CalcListWrapper>> = Transformations.map(calcRequest) { requestCosts(it) }
    /**
     * switchMap follows only the newest Requesting, so the state and prices of an earlier request
     * stop reaching observers once calculate sets a new one.
     */
    private val state = Transformations.switchMap(requesting) { it.requestState }
    private val costState = Transformations.switchMap(requesting) { it.data }
    /**
     * prepareBillet sets this to LOADING before the order goes out; getRideState and orderState
     * hand out this same object, the second one mutable.
     */
    private val rideState = MutableLiveData<NetworkState>()
    private val contractAvailable = MutableLiveData<Boolean>()
    private val buttonState = MutableLiveData<Boolean>()
    /**
     * Fires when calculate sends a new price request and when setPrice fixes a price.
     */
    private val flag = SingleLiveEvent<Unit>()
    val tariffMode = MutableLiveData(TariffMode.ORDINARY)
    val externalOrder = MutableLiveData<ResultEntity<String>>()
    var contractPaymentEnabled = true
        private set
    private var rideSettings: RideSettings? = null
    private var promoId: String? = null
    private var cost = .0
    /**
     * A price fixed by hand; 0 means none, so initialPrice and prepareBillet only use it when it
     * is above 0.
     */
    private var price = .0
    /**
     * Kept as a field so onCleared can remove this same instance; null billets are skipped.
     */
    private val billetObserver = Observer<ExternalBillet?> { it?.let { calculate(it) } }

    fun getState(): LiveData<NetworkState> = state
    fun getCostState(): LiveData<CalcListWrapper> = costState
    fun getRideState(): LiveData<NetworkState> = rideState
    fun orderState(): MutableLiveData<NetworkState> = rideState
    fun getButtonState(): LiveData<Boolean> = buttonState
    fun getErrors(): LiveData<ErrorMsgWrapper> = error
    fun getFlag(): LiveData<Unit> = flag
    fun contractAvailableState(): MutableLiveData<Boolean> = contractAvailable
    fun getPaymentFlag(): LiveData<Boolean> = contractAvailable

    /** Takes the order from another app into the phone's external billet. */
    fun takeOrder(order: ExternalOrder) = doRequest(externalOrder) { repository.createExternalOrder(order) ?: "" }

    /**
     * Prices follow the billet only after this runs. The observer is added with observeForever,
     * which ties it to no lifecycle, and only onCleared removes it. If fetchExternalBillet returns
     * null, no observer is added. The user call runs on the io scheduler, and its error handler is
     * empty.
     */
    fun load() {
        fetchUser()
        fetchExternalBillet()?.observeForever(billetObserver)
        subscription.add(repository.getUserRx().subscribeOn(Schedulers.io())
            .subscribe({ response -> response.data?.let { repository.saveUser(it) } }, {}))
    }

    /** Asks for the prices again when the route, payment, time or options changed. */
    private fun calculate(billet: ExternalBillet) {
        // The tariff mode is set before the coordinates are checked, so it follows the payment
        // method even when no request can be made.
        tariffMode.value = if (billet.paymentMethod == PaymentType.CONTRACT) TariffMode.CONTRACT else TariffMode.ORDINARY
        // An end is kept only when both its latitude and longitude are present, so a billet with a
        // start point and no finish yields a one-point list.
        val points = listOf(billet.lat to billet.lon, billet.finishLat to billet.finishLon)
            .mapNotNull { (lat, lon) -> if (lat == null || lon == null) null else CalcRequest.Coordinate(lat, lon) }
        // With neither end known there is nothing to price, and calcRequest keeps its old value.
        if (points.isEmpty()) return
        // The third argument is true when the tariff name contains DELIVERY, false when it
        // doesn't, and null when the billet has no tariff.
        val request = CalcRequestWrapper(
            CalcRequest(points, billet.paymentMethod, billet.tariff?.contains("DELIVERY"), billet.time, null, billet.options),
            billet.paymentToken, billet.tariffs?.toMutableList()
        )
        // A request goes out only when notEqual reports it as different from the current one, so
        // the same billet arriving again starts no new call. flag fires first, and then the new
        // value triggers requestCosts.
        if (calcRequest.value.notEqual(request)) {
            flag.value = Unit
            calcRequest.value = request
        }
    }

    private fun requestCosts(wrapper: CalcRequestWrapper): Requesting<CalcListWrapper> =
        repository.calculatePrices(wrapper, object : NetworkCallback<CalcRequestWrapper, CalcListWrapper>() {
            override fun load(
                params: CalcRequestWrapper, networkState: MutableLiveData<NetworkState>,
                resultState: MutableLiveData<CalcListWrapper>, result: ResultCallback<CalcListWrapper>
            ) {
                // The success and error paths are the two closure classes, which get the LiveData
                // and callback passed to load; like every call here, the call is added to
                // subscription.
                subscription.add(repository.calculateFare(params.request).subscribeWithHandlers(
                    ExternalRideViewModelRequestStateLoadClosure1x1x1(networkState, resultState, result, this@ExternalRideViewModel, params),
                    ExternalRideViewModelRequestStateLoadClosure1x1x2(networkState, this@ExternalRideViewModel)
                ))
            }
        })

    /** Refreshes the user's cards from the backend; the callback hears whether it went through. */
    fun upgradeCard(callback: ResultCallback<Boolean>) {
        subscription.add(repository.getUser().doOnValidNext { it.data?.let { user -> repository.saveUser(user) } }
            .subscribeWithHandlers(ExternalRideViewModelUpgradeCardClosure3(callback), ExternalRideViewModelUpgradeCardClosure4(callback, this)))
    }

    fun focusRoute() {
        buttonState.value = true
    }

    fun setRouteFocused(focused: Boolean) {
        buttonState.value = focused
    }

    fun setPromoId(id: String?) {
        promoId = id
    }

    /** The price of the chosen tariff; a price set by hand is dropped with it. */
    fun setCost(value: Double) {
        // A new tariff price drops the fixed one. With cost 450 and price 600, setCost(500) sets
        // price to 0, so initialPrice gives 500; calling setCost(450) instead would keep 600.
        if (value != cost) price = .0
        cost = value
    }

    fun setPrice(value: Double) {
        price = value
        flag.value = Unit
    }

    fun getCurrentPrice(): Double = price

    fun getOriginalPrice(): Double = cost

    /**
     * A price of 0 falls back to the cost: with cost 500, price 0 gives 500 and price 600 gives
     * 600.
     */
    fun initialPrice(): Double = if (price > .0) price else cost

    /** The lowest price the user may set: the chosen tariff's price. */
    fun maxPrice(): Double = cost

    /** The amount to pay: the price set by hand, else the tariff's. */
    val amount: Double get() = initialPrice()

    /** Promo fares are for rides now, not for a later time. */
    fun isOrderAllowed(): Boolean = fetchExternalBillet()?.value?.time.isNullOrEmpty()

    fun setContractPaymentEnabled(enabled: Boolean) {
        contractPaymentEnabled = enabled
    }

    fun getRideSettings(): RideSettings? = rideSettings

    fun selectRideSettings(settings: RideSettings) {
        rideSettings = settings
    }

    /**
     * True only for SEARCH_MANUAL; false while no settings have been chosen.
     */
    fun getRideSettingsFlag(): Boolean = rideSettings == RideSettings.SEARCH_MANUAL

    /** The billet on the screen: its prices follow it. */
    fun setBillet(billet: ExternalBillet) = calculate(billet)

    fun saveBillet(billet: ExternalBillet, callback: ResultCallback<Any>? = null) = updateBillet(billet, callback)

    /** Places the order: the billet becomes an order at the backend, whose id comes to the ride state. */
    fun prepareBillet(billet: ExternalBillet, manual: Boolean) {
        rideState.value = NetworkState.LOADING
        // The comment is looked up by the start address and point, with missing coordinates taken
        // as 0.0. order_source is "manual" only when manual is true. fix_price is sent only when a
        // price above 0 was fixed, and is null otherwise.
        val request = OrderRequest(
            phone = repository.getPhone(), lat_from = billet.lat, lon_from = billet.lon, street_from = billet.address,
            lat_to = billet.finishLat, lon_to = billet.finishLon, street_to = billet.finishAddress,
            wish_comment = billet.wishComment, comment = findCachedComment(billet.address, LatLng(billet.lat ?: .0, billet.lon ?: .0)),
            payment_type = billet.paymentMethod, card_token = billet.paymentToken, contract_id = billet.contractId,
            tariff = billet.tariff, car_options = billet.options, time = billet.time,
            source = billet.sravniId, order_source = if (manual) "manual" else null,
            delivery_comment = billet.deliveryComment, delivery_door = billet.deliveryDoor, fix_price = price.takeIf { it > .0 }
        )
        // Both times are captured before the call and go to the success closure; time is now
        // unless the billet has a time, which parseDashDateTime turns into milliseconds.
        val now = Calendar.getInstance()
        val time = Calendar.getInstance().apply { billet.time?.let { timeInMillis = it.parseDashDateTime() } }
        // The chain is typed as BaseResponse<Any>, with ExternalRideViewModelCreateNewClosure1x1
        // as its network-error fallback. The later steps get the response back as BilletResponse,
        // or as an empty BilletResponse when it is some other type.
        @Suppress("UNCHECKED_CAST")
        subscription.add((repository.createBillet(request) as Observable<BaseResponse<Any>>)
            .onNetworkErrorResumeWith(ExternalRideViewModelCreateNewClosure1x1)
            .doOnValidNext { ExternalRideViewModelCreateNewClosure1x3(billet, this).invoke(it as? BilletResponse ?: BilletResponse()) }
            .subscribeWithHandlers({ ExternalRideViewModelCreateNewClosure1x4(now, time, this).invoke(it as? BilletResponse ?: BilletResponse()) },
                ExternalRideViewModelCreateNewClosure1x5(this)))
    }

    /**
     * Removes billetObserver from external before the base class does its own clearing.
     */
    override fun onCleared() {
        external?.removeObserver(billetObserver)
        super.onCleared()
    }
}
