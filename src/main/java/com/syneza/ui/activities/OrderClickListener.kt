/*
 * Forwards a click on any view to OrderActivity.handleClick, passing the views and counter
 * captured at construction plus the clicked view.
 */
package com.syneza.ui.activities

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class OrderClickListener(
    val orderActivity: OrderActivity,
    val labelView: TextView,
    val anchorView: View,
    val counter: Ref.IntRef,
    val targetView: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        OrderActivity.handleClick(orderActivity, labelView, anchorView, counter, targetView, v)
    }
}
