/*
 * When invoked, only logs the on-the-way go-back button event via OrderActivity.trackEvent.
 */
package com.syneza.ui.activities

internal class OrderActivityOnCreateClosure7x3(private val activity: OrderActivity) : () -> Unit {
    override fun invoke() {
        activity.trackEvent("on_the_way_gw_screen|cancel_confirmation_popup|go_back_button|button_clicked")
    }
}
