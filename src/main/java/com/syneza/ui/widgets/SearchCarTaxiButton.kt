/*
 * A TaxiButton variant with the car search label, inflated from the slim layout resource rather
 * than the inherited one.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class SearchCarTaxiButton(context: Context, attrs: AttributeSet):TaxiButton(context, attrs){

    override fun getBtnLayout(): Int = R.layout.view_taxi_button_slim

    override fun getBtnText(): String = context.getString(R.string.order_select_car_btn_search)

}
