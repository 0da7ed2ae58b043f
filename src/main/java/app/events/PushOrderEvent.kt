/*
 * ObservedEvent carrying one non-null order string; copies compare equal by it.
 */
package app.events

data class PushOrderEvent(val order: String) : ObservedEvent()
