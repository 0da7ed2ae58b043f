/*
 * Reuses TaxiButton unchanged except for its label, which is read from string resources.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class FtrTaxiButton(
    context: Context,
    attrs: AttributeSet
) : TaxiButton(context, attrs) {

  override fun getBtnText(): String = context.getString(R.string.ftr_btn)

}
