/*
 * ObservedEvent with one enabled flag, a type distinct from EnabledLocationEvent.
 */
package app.events

data class LocationStateEvent(val enabled: Boolean) : ObservedEvent()
