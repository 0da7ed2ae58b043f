package com.syneza.wm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events.AuthEvent
import app.events.BlockEvent
import app.events.EventBus
import app.events.ObservedEvent
import com.syneza.beans.Billet
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.Errors
import com.syneza.beans.OrderHistory
import com.syneza.beans.PaymentType
import com.syneza.beans.RatingInfo
import com.syneza.beans.ResultCallback
import com.syneza.beans.RoutePoint
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.HideHistoryRequest
import com.syneza.repo.workers.FeedbackWorker
import com.syneza.utils.subscribeWithHandlers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * ViewModel информации о заказе
 */
class OrderInfoViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    /** Заказ */
    private var order: LiveData<OrderHistory>? = null

    /** Результат удаления и повторного заказа */
    val resultActivity = MutableLiveData<Int>()

    /** Время последней отправки отзыва, чтобы предотвратить повторную отправку (защита от "двойного" клика) */
    private var lastFeedBack: Long = 0

    init {
        subscription.add(EventBus.authEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onAuthEvent(repository, this@OrderInfoViewModel, it) })
    }

    /**
     * Возвращает заказ
     * @param id id заказа
     */
    fun loadOrder(id: String) : LiveData<OrderHistory>? {
        // The LiveData is obtained only once per ViewModel; later calls return it even when a
        // different id is passed.
        order ?: run {
            order = repository.getOrder(id)
        }
        return order
    }

    /**
     * Удаляет заказ из истории
     */
    fun deleteOrder(order: OrderHistory) {
        // The order leaves the local repository only after the server accepts the hide request;
        // resultActivity 1 tells the screen the deletion succeeded.
        subscription.add(repository.hideHistory(HideHistoryRequest(order.id))
                .subscribeWithHandlers({ repository.removeHistory(order); resultActivity.value = 1 }, {checkError(it)}))
    }

    /**
     * Повторный заказ
     * @param order цель дублирующего повторного заказа
     */
    fun repeatOrder(order: OrderHistory) {
        EventBus.postBlockEvent(BlockEvent(true))
        // Replaces every "+7" in the saved phone with "8", e.g. "+79001234567" becomes
        // "89001234567".
        val phone = repository.phone.replace("+7", "8")
        // An empty route point list is turned into null, and an empty public_place is sent as
        // null.
        updateBillet(source = "OrderInfo repeat", billet = Billet(phone, email = null, city_from = order.city_from ?: "",
                street_from = order.street, house_from = order.house_number,
                lat_from = order.latitude, lon_from = order.longitude,
                from_additional = order.free_address,
                city_to = order.finish_city,
                street_to = order.finish_street, house_to = order.finish_house_number,
                lat_to = order.finishLatitude, lon_to = order.finishLongitude,
                to_additional = order.finish_free_address,
                wish_comment = order.wish_comment, comment = order.comment,
                payment_type = order.paymentMethod ?: PaymentType.CASH,
                tariff = order.tariff,
                car_options = order.options,
                additional_addresses = order.additional_addresses?.map { point ->
                    RoutePoint(point.free_address, null, point.city, point.street,
                            if (point.public_place.isNullOrEmpty()) null else point.public_place,
                            point.house_number, point.lat, point.lon)
                }?.ifEmpty { null },
                is_repeat = true,
                business = false,
                source = "repeat",
                order_source = "repeat",
        ), callback = object : ResultCallback<Any> {
            // resultActivity -1 marks a finished repeat order, distinguishing it from the deletion
            // result 1.
            override fun onResult(result: Any) {
                resultActivity.value = -1
            }
        })
    }

    /**
     * Отправка отзыва
     */
    fun sendFeedback(rating: Int?, themes: Array<String>, comment: String?) {
        // Taps within 3000 ms of the previous send are dropped; a tap at 2999 ms after is ignored,
        // at 3000 ms it goes through.
        if (System.currentTimeMillis() - lastFeedBack < 3000) {
            return
        }
        lastFeedBack = System.currentTimeMillis()
        // The worker is queued even if the order is not loaded, in which case it receives a null
        // id.
        FeedbackWorker.enqueue(repository.context, order?.value?.id, rating, themes, comment)
        // The rating is also stored locally so the order shows it without waiting for the server.
        order?.value?.also {
            it.ratingInfo = RatingInfo(rating, comment, themes = themes.toList())
            repository.updateHistorySafe(it, null)
        }
    }

    /**
     * Сохраняет метку времени в репозитории
     */
    fun saveTimestamp(time: Long) {
        repository.saveTime(time)
    }

    /**
     * Проверяет, прошло ли более 60 дней с сохранённой метки времени
     * @return TRUE - если сохранённая метка старше 60 дней
     */
    fun isHistoryExpired() : Boolean {
        // Compares wall-clock time; with nothing saved and savedTimestamp at 0, any current time
        // counts as expired.
        return Date().time - repository.savedTimestamp > TimeUnit.DAYS.toMillis(60)
    }


    /**
     * Static so the init subscription passes the ViewModel explicitly instead of capturing it.
     */
    companion object {

        /**
         * Пришло событие об окончании срока авторизации:
         * сбрасываем состояние заказа, сообщаем об ошибке авторизации и очищаем подписки
         */
        fun onAuthEvent(repository: TaxiRepository, viewModel: OrderInfoViewModel, event: ObservedEvent) {
            if (event is AuthEvent && event.isExpired()) {
                repository.saveOrderState(null, null)
                viewModel.error.value = ErrorMsgWrapper(Errors.FAIL_AUTH_TOKEN)
                // Clearing also disposes the EventBus subscription from init, so later auth events
                // no longer reach this ViewModel.
                viewModel.subscription.clear()
            }
        }
    }
}
