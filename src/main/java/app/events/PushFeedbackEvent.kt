/*
 * ObservedEvent carrying one non-null feedbackId string; data-class equality compares it.
 */
package app.events

data class PushFeedbackEvent(val feedbackId: String) : ObservedEvent()
