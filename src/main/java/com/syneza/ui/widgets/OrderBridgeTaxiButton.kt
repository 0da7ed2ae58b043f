/*
 * Gives TaxiButton its create-order text and its relative-layout resource by overriding only these
 * two hooks.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class OrderBridgeTaxiButton @JvmOverloads constructor(context: Context, attrs: AttributeSet): TaxiButton(context, attrs){
    override fun getBtnText(): String
        = context.getString(R.string.btn_create)
    /**
     * Returns a layout resource ID, not an inflated view.
     */
    override fun getBtnLayout(): Int
        = R.layout.view_taxi_button_relative
}
