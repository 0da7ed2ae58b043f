/*
 * Taxi button showing the btn_agree string in the view_taxi_button_slim layout, the same layout
 * AgreeTaxiButtonExtra uses.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class AgreeTaxiButton : TaxiButton {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getBtnLayout(): Int {
        return R.layout.view_taxi_button_slim
    }

    override fun getBtnText(): String {
        return context.getString(R.string.btn_agree)
    }

}
