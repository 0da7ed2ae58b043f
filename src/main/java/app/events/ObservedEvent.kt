package app.events

/**
 * Base of every event posted on the EventBus.
 */
open class ObservedEvent
