/*
 * A TaxiButton variant with the reroute label that inflates the relative layout resource instead
 * of the inherited one.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class RouteTaxiButton(context: Context, attrs: AttributeSet):TaxiButton(context, attrs){

    override fun getBtnLayout(): Int = R.layout.view_taxi_button_relative

    override fun getBtnText(): String = context.getString(R.string.btn_reroute)

}
