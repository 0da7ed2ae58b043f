/*
 * Supplies TaxiButton with the plain slim layout, not the slim grey one, and with the btn_change
 * label.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class ChangePaymentTaxiButton
    : TaxiButton {
    constructor(context: Context, attrs: AttributeSet): super(context,attrs)

    override fun getBtnLayout() = R.layout.view_taxi_button_slim
    override fun getBtnText() = context.getString(R.string.btn_change)
}
