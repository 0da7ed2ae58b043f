/*
 * Supplies TaxiButton with the grey layout and the order_cancel_routing_btn_cancel label, the text
 * that CancelOrderTaxiButtonExtra also shows on its own layout.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class CancelRoutingTaxiButton: TaxiButton {
    constructor(context: Context, attrs: AttributeSet): super(context,attrs)

    override fun getBtnLayout() = R.layout.view_taxi_button_grey
    override fun getBtnText() = context.getString(R.string.order_cancel_routing_btn_cancel)
}
