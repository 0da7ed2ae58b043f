/*
 * A TaxiButton variant that supplies the relative button layout and the try label through
 * TaxiButton's overridable getters.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class TryTaxiButton : TaxiButton {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getBtnLayout(): Int {
        return R.layout.view_taxi_button_relative
    }

    override fun getBtnText(): String {
        return context.getString(R.string.btn_try)
    }
}
