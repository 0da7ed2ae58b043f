/*
 * Supplies TaxiButton with the slim grey layout and the btn_cancel2 label, and its only
 * constructor needs a non-null AttributeSet.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class CancelLongTaxiButton: TaxiButton {
    constructor(context: Context, attrs: AttributeSet): super(context,attrs)

    override fun getBtnLayout() = R.layout.view_taxi_button_slim_grey

    override fun getBtnText() = context.getString(R.string.btn_cancel2)
}
