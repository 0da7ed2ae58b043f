/*
 * ObservedEvent holding one enabled flag; as a data class, equal flags compare equal.
 */
package app.events

data class EnabledLocationEvent(val enabled: Boolean) : ObservedEvent()
