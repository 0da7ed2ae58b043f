package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

/**
 * attrs is required here, unlike the round buttons, so this button is only built where attributes
 * are given.
 */
class DriverMessageTaxiButton(context: Context, attrs: AttributeSet) : TaxiButton(context, attrs) {

    override fun getBtnLayout(): Int = R.layout.view_taxi_button_msg

    /**
     * Label read from resources on each call, so it follows the current locale.
     */
    override fun getBtnText(): String = context.getString(R.string.btn_message)
}
