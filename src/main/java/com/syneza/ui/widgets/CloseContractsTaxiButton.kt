/*
 * TaxiButton variant that overrides its layout with the grey taxi button layout and its text with
 * the contracts close string.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class CloseContractsTaxiButton(context: Context, attrs: AttributeSet) : TaxiButton(context, attrs) {

    override fun getBtnLayout() = R.layout.view_taxi_button_grey

    override fun getBtnText(): String = context.getString(R.string.ride_contracts_close)

}
