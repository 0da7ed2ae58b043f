/*
 * Turns the stored billet into price requests, runs each request through the backend fare call and
 * keeps the tariffs' prices and contract flags for the screen. The request LiveData drives
 * everything: calc, setConnected and the timer pass it to LiveDataUtils.updateLiveData, and the
 * switchMap on it calls calculate, whose result is exposed as the calc list. The chosen tariff's
 * price is read from that list unless updatePrice set a fixed price, and placeOrder sends that
 * fixed price with the billet and reports through state. Settings, contract id, fixed price and
 * the timer are kept here between those calls; onCleared cancels the timer.
 */
package com.syneza.wm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.App
import com.syneza.beans.Billet
import com.syneza.beans.CalcListWrapper
import com.syneza.beans.CalcRequestWrapper
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.NetworkCallback
import com.syneza.beans.NetworkState
import com.syneza.beans.PaymentType
import com.syneza.beans.PointAdapterItem
import com.syneza.beans.ResultCallback
import com.syneza.beans.RideSettings
import com.syneza.beans.RoutePoint
import com.syneza.beans.RoutePointItem
import com.syneza.beans.Tariff
import com.syneza.beans.TariffMode
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.BaseResponse
import com.syneza.repo.net.data.BilletResponse
import com.syneza.repo.net.data.CalcRequest
import com.syneza.repo.net.data.OrderRequest
import com.syneza.utils.LiveDataUtils
import com.syneza.utils.SingleLiveEvent
import com.syneza.utils.parseDashDateTime
import com.syneza.utils.subscribeWithHandlers
import com.syneza.utils.doOnValidNext
import com.syneza.utils.onNetworkErrorResumeWith
import io.reactivex.Observable
import java.util.Calendar
import java.util.Timer
import kotlin.concurrent.timer

/**
 * The ride setup: prices of the tariffs for the billet's route (recomputed when the request
 * changes, on a timer and on resume), the chosen tariff's contract and price, and the order.
 */
class RideMapViewModel(val repo: TaxiRepository) : BaseViewModel(repo) {

    var isSearching = false
    var isContractEnabled = true
    /**
     * Set to LOADING synchronously by placeOrder before the order call goes out, so observers see
     * the loading state at once.
     */
    val state = MutableLiveData<NetworkState>()
    /**
     * moveCamera fills it with postValue, so the camera can be moved from any thread.
     */
    val camera = SingleLiveEvent<LatLng>()
    val tariffModeData = MutableLiveData(TariffMode.ORDINARY)
    /** Who rides when not the user: the order goes under this phone. */
    val passengerPhone = MutableLiveData<String?>()

    /** The points sheet's order: [sortMode] 1 once the user reordered the stops by hand. */
    class PointsState(var sortMode: Int = 0)
    val pointsState = PointsState()

    private val utils = LiveDataUtils()
    /**
     * Each new value here starts calculate through the switchMap below; a null value is passed to
     * calculate as it is.
     */
    private val request = MutableLiveData<CalcRequestWrapper?>()
    /**
     * Tariff id to a contract flag; report treats only an explicit false as "no contract", while a
     * null or missing entry still allows contract rates.
     */
    private val costs = MutableLiveData<Map<String, Boolean?>>()
    /**
     * switchMap keeps only the latest request's source, so a price list for an older request no
     * longer reaches observers.
     */
    private val calcList: LiveData<CalcListWrapper> = Transformations.switchMap(request) { calculate(it) }
    private var settings: RideSettings? = null
    private var contractId: String? = null
    /**
     * Zero means no fixed price: currentPrice then falls back to basePrice and placeOrder sends no
     * price.
     */
    private var fixedPrice = 0.0
    /**
     * The running price timer, or null while disconnected.
     */
    private var timer: Timer? = null

    fun getCalcListWrapper(): LiveData<CalcListWrapper> = calcList

    fun getCostsState(): MutableLiveData<Map<String, Boolean?>> = costs

    fun getContractId() = contractId

    fun setContractId(id: String?) { contractId = id }

    fun setSettings(value: RideSettings?) { settings = value }

    fun currentSettings() = settings

    /**
     * False when there is no billet store, no billet or an empty time, true for any stored time
     * string.
     */
    fun isFuture() = !fetchBillet()?.value?.time.isNullOrEmpty()

    /** Price of the chosen tariff, the loyalty price first. */
    fun basePrice(): Double = calcList.value?.costs?.firstOrNull { it.id == fetchBillet()?.value?.tariff }
        ?.let { it.loyaltyCost ?: it.cost } ?: 0.0

    /**
     * The minimum is the same figure as basePrice: the loyalty cost if present, else the cost,
     * else 0.0.
     */
    fun minimumPrice() = basePrice()

    fun fixPrice() = fixedPrice

    fun updatePrice(price: Double) { fixedPrice = price }

    /**
     * Example: fixedPrice 0.0 with a tariff cost of 250.0 gives 250.0; after updatePrice(300.0) it
     * gives 300.0.
     */
    fun currentPrice() = if (fixedPrice > 0) fixedPrice else basePrice()

    fun moveCamera(latLng: LatLng) = camera.postValue(latLng)

    /** Contract rates apply while the billet is paid by contract and its tariff allows it. */
    fun report() {
        val billet = fetchBillet()?.value
        // Example: CONTRACT payment with costs {"ECONOMY": null} and tariff ECONOMY gives
        // CONTRACT; with {"ECONOMY": false} it gives ORDINARY, as does any other payment method.
        tariffModeData.value = if (billet?.paymentMethod == PaymentType.CONTRACT && costs.value?.get(billet.tariff) != false)
            TariffMode.CONTRACT else TariffMode.ORDINARY
    }

    /** Asks for prices when the request built from the billet differs from the current one. */
    fun calc(billet: Billet, tariffs: List<Tariff>?) {
        // Coordinates go in route order: pickup, stops, destination; a missing start or finish
        // latitude drops that end, while a missing longitude or stop coordinate becomes 0.0.
        val coordinates = listOfNotNull(billet.lat?.let { CalcRequest.Coordinate(it, billet.lon ?: 0.0) }) +
            (billet.points ?: listOf()).map { CalcRequest.Coordinate(it.latitude ?: 0.0, it.longitude ?: 0.0) } +
            listOfNotNull(billet.finishLat?.let { CalcRequest.Coordinate(it, billet.finishLon ?: 0.0) })
        // The downgraded payment method wins over the chosen one; the delivery flag is true when
        // the tariff id contains "DELIVERY" and null when there is no tariff.
        val calcRequest = CalcRequest(coordinates, billet.downgradedPaymentMethod ?: billet.paymentMethod, billet.tariff?.contains("DELIVERY"), billet.time,
            null, billet.options)
        // The billet, the built request and a new mutable copy of the tariffs go to the closure
        // that updateLiveData runs against request.
        utils.updateLiveData(false, request, false, RideMapViewModelCalcClosure(billet, calcRequest, tariffs.orEmpty().toMutableList()))
    }

    fun setConnected(connected: Boolean) {
        // The old timer is stopped first, so repeated calls never leave two timers running.
        timer?.cancel()
        timer = null
        if (connected) {
            // On connect the request is refreshed once at once, then by the timer every
            // PRICE_PERIOD after a first wait of the same length; the timer block runs on the
            // timer's own thread, not the main one.
            utils.updateLiveData(dataInstance = request, block = RideMapViewModelHandleOnResumeClosure)
            timer = timer(period = PRICE_PERIOD, initialDelay = PRICE_PERIOD) {
                utils.updateLiveData(dataInstance = request, block = RideMapViewModelStartTimerRunClosure1x1)
            }
        }
    }

    private fun calculate(options: CalcRequestWrapper?): LiveData<CalcListWrapper> {
        // calculatePrices gets the request and a callback whose load does the real work; only the
        // returned data LiveData is kept.
        return repo.calculatePrices(options, object : NetworkCallback<CalcRequestWrapper, CalcListWrapper>() {
            override fun load(params: CalcRequestWrapper, networkState: MutableLiveData<NetworkState>,
                              resultState: MutableLiveData<CalcListWrapper>, result: ResultCallback<CalcListWrapper>) {
                // The success closure gets both states, the result callback, this view model and
                // the params; the failure closure gets the network state and this view model.
                subscription.add(repo.calculateFare(params.request).subscribeWithHandlers(
                    RideMapViewModelRequestStateLoadClosure1x1x1(networkState, resultState, result, this@RideMapViewModel, params),
                    RideMapViewModelRequestStateLoadClosure1x1x2(networkState, this@RideMapViewModel)))
            }
        }).data
    }

    /** The points sheet's list back into the billet: the last item is the destination, the others the stops. */
    fun setItems(items: List<PointAdapterItem>?) {
        // Without a stored billet nothing changes.
        val billet = fetchBillet()?.value ?: return
        // Only route point items count; any other adapter item is skipped.
        val points = items.orEmpty().filterIsInstance<RoutePointItem>()
        // Example: items A, B, C give stops A and B with C as destination; a single item gives no
        // stops; an empty list gives no stops and clears every finish field.
        billet.points = points.dropLast(1).map { RoutePoint(it.address, it.region, it.city, it.street, it.label, it.house, it.latitude, it.longitude) }
        points.lastOrNull().let {
            billet.finishAddress = it?.address; billet.finishRegion = it?.region; billet.finishCity = it?.city; billet.finishStreet = it?.street
            billet.finishPublicPlace = it?.label; billet.finishHouseNumber = it?.house; billet.finishLat = it?.latitude; billet.finishLon = it?.longitude
        }
        // Saved under the "Points" source.
        updateBillet("Points", billet)
    }

    fun saveBillet(source: String, billet: Billet) = updateBillet(source, billet)

    /** Sends the order; its outcome arrives in [state]: the order id, a drop when its time passed, or the error. */
    fun placeOrder(billet: Billet, manual: Boolean, source: String? = null) {
        App.setLoading(true)
        if (manual) settings = RideSettings.SEARCH_MANUAL
        state.value = NetworkState.LOADING
        // Taken before the request goes out, so the outcome can be checked against the moment of
        // sending.
        val now = Calendar.getInstance()
        // The billet's dash-formatted time when it has one, else the current time.
        val time = Calendar.getInstance().apply { if (!billet.time.isNullOrEmpty()) timeInMillis = billet.time.parseDashDateTime() }
        // The passenger phone wins over the billet's; a missing street falls back to the public
        // place; the tag is "manual" for manual orders, else the source, else the destination tag;
        // only a positive fixed price is sent.
        val request = OrderRequest(passengerPhone.value ?: billet.phone, null, billet.city, billet.street ?: billet.publicPlace, billet.houseNumber,
            billet.lat, billet.lon, billet.startAddress, billet.finishCity, billet.finishStreet ?: billet.finishPublicPlace,
            billet.finishHouseNumber, billet.finishLat, billet.finishLon, billet.finishAddress, billet.wishComment,
            billet.comment, billet.downgradedPaymentMethod ?: billet.paymentMethod, billet.paymentToken, billet.contractId, billet.tariff, billet.options,
            billet.points, billet.time, billet.sourceRepeat == true, false, billet.pickUpTag,
            if (manual) "manual" else source ?: billet.destinationTag, billet.deliveryComment, billet.deliveryDoor, fixedPrice.takeIf { it > 0 })
        // A failed call that is not about the session or the network becomes a failed answer.
        @Suppress("UNCHECKED_CAST")
        subscription.add((repo.createBillet(request) as Observable<BaseResponse<Any>>)
            .onNetworkErrorResumeWith(RideMapViewModelCreateNewClosure1x1)
            .doOnValidNext { RideMapViewModelCreateNewClosure1x3(billet, this).invoke(it as? BilletResponse ?: BilletResponse()) }
            .subscribeWithHandlers({ RideMapViewModelCreateNewClosure1x4(now, time, this, billet).invoke(it as? BilletResponse ?: BilletResponse()) },
                RideMapViewModelCreateNewClosure1x5(this)))
    }

    /** Fetches the user again (a card added elsewhere) and stores it; the callback tells whether it worked. */
    fun upgradeCard(callback: ResultCallback<Boolean>) {
        // The fetched user is saved before the success closure runs, so the callback sees the
        // stored user up to date.
        subscription.add(repo.getUser().doOnValidNext { it.data?.let { user -> repo.saveUser(user) } }
            .subscribeWithHandlers(RideMapViewModelUpgradeCardClosure3(callback), RideMapViewModelUpgradeCardClosure4(callback, this)))
    }

    /**
     * The request name goes to checkError along with the error.
     */
    fun showError(error: ExceptionWrapper, request: String) = checkError(error, request)

    override fun onCleared() {
        // Cancelled here because the timer thread would otherwise keep firing after the view model
        // is gone.
        timer?.cancel()
        super.onCleared()
    }

    companion object {
        /**
         * One minute between price refreshes.
         */
        const val PRICE_PERIOD = 60_000L
    }
}
