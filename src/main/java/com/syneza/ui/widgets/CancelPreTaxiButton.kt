/*
 * Supplies TaxiButton with the relative red layout and the btn_cancel_pre label. Each getBtnText
 * call reads the string from resources again.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class CancelPreTaxiButton: TaxiButton {
    constructor(context: Context, attrs: AttributeSet): super(context,attrs)

    override fun getBtnLayout() = R.layout.view_taxi_button_relative_red

    override fun getBtnText() = context.getString(R.string.btn_cancel_pre)
}
