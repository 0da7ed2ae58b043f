/*
 * When invoked, only records the go-back button event through OrderActivity.trackEvent.
 */
package com.syneza.ui.activities

internal class OrderActivityOnCreateClosure7x12(private val activity: OrderActivity) : () -> Unit {
    override fun invoke() {
        activity.trackEvent("routing_screen|cancel_confirmation_popup|go_back_button|button_clicked")
    }
}
