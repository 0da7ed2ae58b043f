package com.syneza.wm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syneza.beans.AvailablePayment
import com.syneza.beans.Car
import com.syneza.beans.OrderState
import com.syneza.beans.TaxiOrderStateWrapper
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.OrderModifyRequest
import com.syneza.repo.net.data.OrderStateRequest
import com.syneza.utils.SingleLiveEvent
import com.syneza.utils.getTimeoutForState
import com.syneza.utils.subscribeWithHandlers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The live order: its state polled at the interval of each state, cancel, the car chosen by hand,
 * payment change and messages to the driver.
 */
class OrderViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    var orderId: String? = null
    val orderState = MutableLiveData<TaxiOrderStateWrapper>()
    val orderStateWrapper: LiveData<TaxiOrderStateWrapper> get() = orderState
    val expandState = MutableLiveData<Boolean>()
    val payments = MutableLiveData<List<AvailablePayment>>()
    val selectedPayment = MutableLiveData<AvailablePayment?>()
    /** The id of a completed order once its history is stored, for the order info screen. */
    val completeEvent = SingleLiveEvent<String>()
    /** Run after a cancel that the screen did not start itself (the no-cars sheets). */
    var cancelDone: (() -> Unit)? = null
    var cancelTracker: (() -> Unit)? = null
    /** The no-cars offer was answered, so it is not shown again for this order. */
    var offerAnswered = false

    private val handler = Handler(Looper.getMainLooper())
    private val poll = Runnable { loadState() }

    fun stateLiveData(): LiveData<TaxiOrderStateWrapper> = orderState

    /**
     * Sets the order to follow and fetches its state at once; each answer then schedules the next
     * poll.
     */
    fun start(id: String) {
        orderId = id
        loadState()
    }

    private fun loadState() {
        val id = orderId ?: return
        // Drops any pending poll so that calls from start, confirm or a payment change don't run
        // two poll chains side by side. Each answer posts exactly one next poll.
        handler.removeCallbacks(poll)
        subscription.add(repository.getOrderState(OrderStateRequest(id)).subscribeWithHandlers({
            val state = it.data
            repository.saveOrderState(id, state)
            // History is fetched only when the state turns COMPLETE, not on every later poll of a
            // completed order. This must run before orderState is overwritten, since it compares
            // with the old value.
            if (state?.state == OrderState.COMPLETE && orderState.value?.state != OrderState.COMPLETE) storeHistory(id)
            orderState.value = state
            handler.postDelayed(poll, getTimeoutForState(state?.state))
        }, {
            checkError(it)
            // A failed poll keeps polling, at the interval of the last known state.
            handler.postDelayed(poll, getTimeoutForState(orderState.value?.state))
        }))
    }

    private fun storeHistory(id: String) {
        // completeEvent fires whether or not the history call works. The stored state is cleared
        // only on success.
        subscription.add(repository.getHistoryRx().subscribeOn(Schedulers.io())
            .doOnSuccess { r -> r.data?.let { repository.saveOrders(it, false) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ repository.clearOrderState(); completeEvent.value = id }, { completeEvent.value = id }))
    }

    fun afterCancel(block: () -> Unit) {
        offerAnswered = true
        block()
    }

    fun cancelOrder(done: (() -> Unit)? = null) {
        val id = orderId ?: return
        // Runs before the request, so it fires even when the cancel then fails. Only calls without
        // their own callback trigger it.
        if (done == null) cancelTracker?.invoke()
        subscription.add(repository.cancelOrder(OrderStateRequest(id)).subscribeWithHandlers({
            // Polling stops only once the backend accepts the cancel. A failed cancel leaves
            // polling on.
            handler.removeCallbacks(poll)
            repository.clearOrderState()
            (done ?: cancelDone)?.invoke()
        }, { checkError(it) }))
    }

    /** The extra cost offered while no car is found is accepted: the order is confirmed at it. */
    fun setExtraConfirmed(manual: Boolean) {
        offerAnswered = true
        // offerAnswered is set even when there is no order id.
        confirm(OrderStateRequest(orderId ?: return))
    }

    fun selectCar(car: Car) {
        confirm(OrderStateRequest(orderId ?: return, carId = car.id))
    }

    /** Leaves the choice of the car to the search. */
    fun searchCar() {
        confirm(OrderStateRequest(orderId ?: return))
    }

    private fun confirm(request: OrderStateRequest) {
        // Reloads the state right away instead of waiting for the next poll. loadState drops the
        // pending one.
        subscription.add(repository.confirmOrder(request).subscribeWithHandlers({ loadState() }, { checkError(it) }))
    }

    /** All cars are busy and the order can't go on: it is dropped. */
    fun clearOrder() {
        handler.removeCallbacks(poll)
        repository.clearOrderState()
        // No backend call: the order details are kept under CANCELLED_NO_HISTORY, and polling
        // stops.
        orderState.value = TaxiOrderStateWrapper(OrderState.CANCELLED_NO_HISTORY, orderState.value?.order)
    }

    fun loadPayments() {
        val id = orderId ?: return
        subscription.add(repository.getAvailablePayments(OrderStateRequest(id))
            .subscribeWithHandlers({ payments.value = it.data }, { checkError(it) }))
    }

    fun selectPayment(payment: AvailablePayment) {
        val id = orderId ?: return
        subscription.add(repository.modifyOrder(OrderModifyRequest(id, payment.paymentMethod))
            .subscribeWithHandlers({ loadPayments(); loadState() }, { checkError(it) }))
    }

    fun sendMessageToDriver(text: String) {
        val id = orderId ?: return
        subscription.add(repository.sendChatMessage(OrderStateRequest(id, message = text))
            .subscribeWithHandlers({}, { checkError(it) }))
    }

    override fun onCleared() {
        // The main-looper handler outlives this view model, so the pending poll must be removed
        // here.
        handler.removeCallbacks(poll)
        super.onCleared()
    }
}
