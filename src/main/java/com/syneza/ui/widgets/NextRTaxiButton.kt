/*
 * Taxi button showing the next-step label, built from the relative button layout returned by
 * getBtnLayout.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class NextRTaxiButton(context: Context, attrs : AttributeSet) : TaxiButton(context, attrs) {

    override fun getBtnText(): String {
        return context.getString(R.string.btn_next)
    }

    override fun getBtnLayout(): Int {
        return R.layout.view_taxi_button_relative
    }
}
