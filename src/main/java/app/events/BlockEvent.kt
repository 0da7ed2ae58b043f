package app.events

/**
 * Asks the screens to block (true) or release (false) user input.
 */
data class BlockEvent(val block: Boolean) : ObservedEvent()
