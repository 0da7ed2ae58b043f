/*
 * ObservedEvent pairing a non-null order string with a non-null carId string.
 */
package app.events

data class PushChatEvent(val order: String, val carId: String) : ObservedEvent()
