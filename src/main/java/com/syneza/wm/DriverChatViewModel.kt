/*
 * Polls the driver chat of one order. load fetches the messages, publishes them and, on success or
 * failure, posts itself again after REFRESH milliseconds on the main thread. The first load also
 * fires a one-shot navigation event. send posts a message and reloads at once, and onCleared stops
 * the polling.
 */
package com.syneza.wm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syneza.beans.ChatFeed
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.OrderStateRequest
import com.syneza.utils.SingleLiveEvent
import com.syneza.utils.subscribeWithHandlers

/** The chat with the driver of one order: its messages, reloaded while the chat is open, and sending. */
class DriverChatViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    val messages = MutableLiveData<List<ChatFeed>>()
    private val navigation = SingleLiveEvent<Pair<String, List<ChatFeed>>>()
    private val handler = Handler(Looper.getMainLooper())
    private var orderId: String? = null
    private val refresh = Runnable { orderId?.let { load(it) } }

    /** The order whose messages are loaded, with them: the load screen then opens the chat. */
    fun navigationEvent(): LiveData<Pair<String, List<ChatFeed>>> = navigation

    fun load(order: String) {
        // orderId stays set after the first call, so only the model's first load fires the
        // navigation event.
        val first = orderId == null
        orderId = order
        // Drops any pending refresh, so a manual load or a send never leaves two polling loops
        // running.
        handler.removeCallbacks(refresh)
        subscription.add(repository.getChatMessages(OrderStateRequest(order)).subscribeWithHandlers({
            messages.value = it.data ?: emptyList()
            if (first) navigation.value = order to (messages.value ?: emptyList())
            handler.postDelayed(refresh, REFRESH)
        }, {
            checkError(it)
            // Polling keeps going after an error, so a failed fetch is retried after the same
            // delay.
            handler.postDelayed(refresh, REFRESH)
        }))
    }

    fun send(text: String) {
        val order = orderId ?: return
        subscription.add(repository.sendChatMessage(OrderStateRequest(order, message = text))
            .subscribeWithHandlers({ load(order) }, { checkError(it) }))
    }

    override fun onCleared() {
        handler.removeCallbacks(refresh)
        super.onCleared()
    }

    companion object {
        const val REFRESH = 5000L
    }
}
