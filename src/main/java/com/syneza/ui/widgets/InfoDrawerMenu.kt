/*
 * Specializes DrawerMenuView for the info entry with its icon, its localized label and the
 * NavigationRout.INFO route tag.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.beans.NavigationRout

class InfoDrawerMenu (
    context: Context,
    attrs: AttributeSet
) : DrawerMenuView(context, attrs) {

    override fun getMenuIconResource(): Int = R.drawable.ic_info

    /**
     * The label is looked up from resources on every call rather than stored.
     */
    override fun getMenuText(): String = context.getString(R.string.drawer_info)

    override fun getItemTag(): NavigationRout = NavigationRout.INFO

}
