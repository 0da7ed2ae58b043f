/*
 * Taxi button showing the btn_agree string in the view_taxi_button_relative layout; it differs
 * from AgreeTaxiButton only in that layout.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class AgreeCTaxiButton : TaxiButton {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getBtnLayout(): Int {
        return R.layout.view_taxi_button_relative
    }

    override fun getBtnText(): String {
        return context.getString(R.string.btn_agree)
    }

}
