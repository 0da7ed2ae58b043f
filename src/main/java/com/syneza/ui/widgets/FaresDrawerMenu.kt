/*
 * Drawer row for the fares entry that gives DrawerMenuView's construction hooks the fares label,
 * tariff icon and FARES tag.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.beans.NavigationRout

class FaresDrawerMenu constructor(context: Context, attrs: AttributeSet) : DrawerMenuView(context, attrs) {

    override fun getMenuText(): String = context.getString(R.string.drawer_fares)
    override fun getMenuIconResource(): Int = R.drawable.ic_tariff
    override fun getItemTag(): NavigationRout = NavigationRout.FARES
}
