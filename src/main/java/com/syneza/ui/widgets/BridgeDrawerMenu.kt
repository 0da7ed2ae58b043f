/*
 * Drawer menu entry labelled with drawer_bridge, drawn with the ic_most_icon drawable and tagged
 * with NavigationRout.BRIDGE.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.beans.NavigationRout

class BridgeDrawerMenu : DrawerMenuView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getMenuText(): String {
        return context.getString(R.string.drawer_bridge)
    }

    override fun getMenuIconResource(): Int {
        return R.drawable.ic_most_icon
    }

    /**
     * Each drawer entry returns its own NavigationRout constant: BRIDGE here and CALCULATE in
     * CalculateDrawerMenu.
     */
    override fun getItemTag(): NavigationRout {
        return NavigationRout.BRIDGE
    }
}
