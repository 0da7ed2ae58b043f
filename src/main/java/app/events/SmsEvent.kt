package app.events

/**
 * The SMS retriever's result: status 0 with the code read, 1 an SMS without a code, 2 a timeout.
 */
data class SmsEvent(val code: String?, val status: Int) : ObservedEvent()
