/*
 * Taxi button variant that uses the regular relative layout and takes its label from the next-step
 * string resource.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class RegistrationTaxiButton(context: Context, attrs: AttributeSet) : TaxiButton(context, attrs) {

    override fun getBtnLayout(): Int {
        return R.layout.view_taxi_button_relative
    }

    override fun getBtnText(): String {
        return context.getString(R.string.btn_next)
    }
}
