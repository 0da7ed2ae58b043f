/*
 * TaxiButton variant that uses the relative taxi button layout and takes the comment string as its
 * text.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class CommentTaxiButton(context: Context, attrs: AttributeSet) : TaxiButton(context, attrs) {

    override fun getBtnLayout() = R.layout.view_taxi_button_relative

    override fun getBtnText(): String = context.getString(R.string.btn_comment)

}
