/*
 * Supplies TaxiButton with the grey layout and the btn_cancel3 label, resolving the text through
 * the view's context.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class CancelOrderTaxiButton : TaxiButton {

    constructor(context: Context, attrs: AttributeSet): super(context,attrs)

    override fun getBtnLayout() = R.layout.view_taxi_button_grey

    override fun getBtnText() = context.getString(R.string.btn_cancel3)
}
