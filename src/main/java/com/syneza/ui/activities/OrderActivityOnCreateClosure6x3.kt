/*
 * When invoked, only records this cancel-popup analytics event through OrderActivity.trackEvent.
 */
package com.syneza.ui.activities

internal class OrderActivityOnCreateClosure6x3(private val activity: OrderActivity) : () -> Unit {
    override fun invoke() {
        activity.trackEvent("routing_screen|cancel_from_extra_confirmation_popup|button_clicked")
    }
}
