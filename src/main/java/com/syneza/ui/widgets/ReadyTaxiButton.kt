/*
 * Taxi button variant that is labelled with the ready string and inflated from the small relative
 * taxi button layout.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class ReadyTaxiButton(context: Context, attrs: AttributeSet) : TaxiButton(context, attrs) {
    override fun getBtnText(): String {
        return context.getString(R.string.btn_ready)
    }

    override fun getBtnLayout(): Int {
        return R.layout.view_taxi_button_relative_small
    }
}
