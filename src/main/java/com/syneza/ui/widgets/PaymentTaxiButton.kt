/*
 * A TaxiButton variant that returns the grey button layout and the payment label string through
 * its two overrides.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class PaymentTaxiButton(context: Context, attrs: AttributeSet): TaxiButton(context, attrs) {
    override fun getBtnLayout(): Int {
        return R.layout.view_taxi_button_grey
    }

    override fun getBtnText(): String {
        return context.getString(R.string.btn_payment)
    }
}
