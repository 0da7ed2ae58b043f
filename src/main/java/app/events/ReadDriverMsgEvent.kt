package app.events

/**
 * The driver chat of an order was read.
 */
data class ReadDriverMsgEvent(val order: String?) : ObservedEvent()
