/*
 * A TaxiButton labelled with the settings string and inflated from the relative layout, both read
 * by the base constructor.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class SettingsTaxiButton : TaxiButton {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun getBtnText(): String = context.getString(R.string.btn_settings)

    override fun getBtnLayout(): Int = R.layout.view_taxi_button_relative
}
