/*
 * A drawer menu entry for sharing, which fills the DrawerMenuView overrides with the share label,
 * the share icon and the NavigationRout.SHARE tag.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R
import com.syneza.beans.NavigationRout

class ShareDrawerMenu : DrawerMenuView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun getMenuText(): String = context.getString(R.string.drawer_share)

    override fun getMenuIconResource(): Int = R.drawable.ic_share

    override fun getItemTag(): NavigationRout = NavigationRout.SHARE
}
