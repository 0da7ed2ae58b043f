/*
 * Taxi button variant that gives TaxiButton the ride-time-now label and the grey button layout
 * resource.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class DropTimeTaxiButton constructor(context: Context, attrs: AttributeSet) : TaxiButton(context, attrs) {

    override fun getBtnText(): String = context.getString(R.string.ride_time_now)

    override fun getBtnLayout(): Int = R.layout.view_taxi_button_grey
}
