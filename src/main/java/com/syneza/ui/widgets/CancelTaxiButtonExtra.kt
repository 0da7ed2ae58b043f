/*
 * Supplies TaxiButton with the slim grey layout and the btn_no_extra label, and otherwise matches
 * CancelTaxiButton.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class CancelTaxiButtonExtra: TaxiButton {
    constructor(context: Context, attrs: AttributeSet): super(context,attrs)

    override fun getBtnLayout() = R.layout.view_taxi_button_slim_grey
    override fun getBtnText() = context.getString(R.string.btn_no_extra)
}
