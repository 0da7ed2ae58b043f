/*
 * Info menu entry for fares that gives InfoMenuView the fares info title and the INFO_FARES
 * navigation tag.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.beans.NavigationRout

class FaresInfoMenu constructor(context: Context, attrs: AttributeSet) : InfoMenuView(context, attrs) {

    override fun getMenuText(): String = context.getString(R.string.info_fares_title)
    override fun getItemTag(): NavigationRout = NavigationRout.INFO_FARES
}
