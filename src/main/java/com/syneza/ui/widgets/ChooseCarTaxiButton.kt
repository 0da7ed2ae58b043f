/*
 * TaxiButton variant that overrides both its layout, with the slim taxi button layout, and its
 * text, with the choose string.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class ChooseCarTaxiButton(context: Context, attrs: AttributeSet) : TaxiButton(context, attrs) {

    override fun getBtnLayout() = R.layout.view_taxi_button_slim

    override fun getBtnText(): String = context.getString(R.string.btn_choose)

}
