/*
 * Specializes DrawerMenuView for the favorites entry by supplying its icon, its localized label
 * and the NavigationRout.FAVORITES tag.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.beans.NavigationRout

class FavoritesDrawerMenu(
    context: Context,
    attrs: AttributeSet
) : DrawerMenuView(context, attrs) {

    override fun getMenuIconResource(): Int = R.drawable.ic_fav_add

    /**
     * The label is resolved from resources on every call rather than cached.
     */
    override fun getMenuText(): String = context.getString(R.string.drawer_favorites)

    override fun getItemTag(): NavigationRout = NavigationRout.FAVORITES

}
