/*
 * Taxi button labelled with the btn_apply string and laid out with view_taxi_button_relative, like
 * AgreeCTaxiButton.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class ApplyTaxiButton : TaxiButton {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getBtnLayout(): Int {
        return R.layout.view_taxi_button_relative
    }

    override fun getBtnText(): String {
        return context.getString(R.string.btn_apply)
    }
}
