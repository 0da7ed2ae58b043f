/*
 * A TaxiButton variant with the save label, inflated from the relative layout resource rather than
 * the inherited one.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class SaveTaxiButton(context: Context, attrs: AttributeSet):TaxiButton(context, attrs){

    override fun getBtnText(): String = context.getString(R.string.btn_save)

    override fun getBtnLayout(): Int = R.layout.view_taxi_button_relative
}
