/*
 * ObservedEvent holding a price that may be null; equality compares it.
 */
package app.events

data class CustomPriceEvent(val price: Double?) : ObservedEvent()
