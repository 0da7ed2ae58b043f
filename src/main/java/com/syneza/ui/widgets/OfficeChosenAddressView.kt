/*
 * Fills ChosenAddressView's label and icon hooks with office resources: a label string, two
 * on-state drawables and one off-state drawable.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class OfficeChosenAddressView @JvmOverloads constructor(context: Context, attrs:AttributeSet): ChosenAddressView(context, attrs){
    override fun getLabelString(): String
        = context.getString(R.string.search_where_to_office)
    /**
     * The on state gets two drawable IDs in this fixed order, while the off state below gets a
     * single ID.
     */
    override fun getIconOn(): Array<Int>
        = arrayOf(R.drawable.ic_office_on, R.drawable.ic_y_office_on)
    override fun getIconOff(): Int
        = R.drawable.ic_office_off
}
