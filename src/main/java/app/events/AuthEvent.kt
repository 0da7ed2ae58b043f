package app.events

/**
 * Posted when the server rejects the session token (401/403).
 */
class AuthEvent(private val expired: Boolean = true) : ObservedEvent() {
    /**
     * expired defaults to true when the event is constructed without an argument.
     */
    fun isExpired() = expired
}
