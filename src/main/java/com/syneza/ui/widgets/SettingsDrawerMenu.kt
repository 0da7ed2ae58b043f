/*
 * A DrawerMenuView entry for settings that supplies its icon, its label text and the
 * NavigationRout.SETTINGS tag through the three overridden hooks.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.beans.NavigationRout

class SettingsDrawerMenu(context: Context, attrs: AttributeSet): DrawerMenuView(context, attrs){

    override fun getMenuIconResource(): Int = R.drawable.ic_service

    override fun getItemTag(): NavigationRout = NavigationRout.SETTINGS

    override fun getMenuText(): String = context.getString(R.string.drawer_settings)
}
