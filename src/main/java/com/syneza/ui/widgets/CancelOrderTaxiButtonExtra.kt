/*
 * Supplies TaxiButton with the view_taxi_button_tr layout and the order_cancel_routing_btn_cancel
 * label, the same label that CancelRoutingTaxiButton shows.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class CancelOrderTaxiButtonExtra : TaxiButton {

    constructor(context: Context, attrs: AttributeSet): super(context,attrs)

    override fun getBtnLayout() = R.layout.view_taxi_button_tr

    override fun getBtnText() = context.getString(R.string.order_cancel_routing_btn_cancel)
}
