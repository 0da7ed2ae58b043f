/*
 * Taxi button in the view_taxi_button_slim layout, labelled with btn_agree_extra; only its text
 * differs from AgreeTaxiButton.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class AgreeTaxiButtonExtra : TaxiButton {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getBtnLayout(): Int {
        return R.layout.view_taxi_button_slim
    }

    override fun getBtnText(): String {
        return context.getString(R.string.btn_agree_extra)
    }

}
