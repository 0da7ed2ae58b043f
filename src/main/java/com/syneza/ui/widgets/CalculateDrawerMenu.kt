/*
 * Drawer menu entry labelled with drawer_calculate, drawn with the ic_calc_track drawable and
 * tagged with NavigationRout.CALCULATE.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.beans.NavigationRout

class CalculateDrawerMenu : DrawerMenuView {
    /**
     * Only a constructor that takes an AttributeSet is declared, so creating the entry needs
     * attributes, such as those that layout inflation supplies.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getMenuText(): String {
        return context.getString(R.string.drawer_calculate)
    }

    override fun getMenuIconResource(): Int {
        return R.drawable.ic_calc_track
    }

    override fun getItemTag(): NavigationRout {
        return NavigationRout.CALCULATE
    }
}
