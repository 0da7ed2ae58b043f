/*
 * TaxiButton variant that overrides only its text, with the choose string, and keeps the inherited
 * layout.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class ChooseTaxiButton(context: Context, attrs: AttributeSet) : TaxiButton(context, attrs) {

    override fun getBtnText(): String = context.getString(R.string.btn_choose)

}
