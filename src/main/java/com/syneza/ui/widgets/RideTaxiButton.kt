/*
 * A TaxiButton variant whose only change is the order label, read from string resources.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class RideTaxiButton(context: Context, attrs: AttributeSet):TaxiButton(context, attrs){

    override fun getBtnText(): String = context.getString(R.string.btn_order)

}
