/*
 * DrawerMenuView entry that overrides the item tag with NavigationRout.CONTRACT, the icon with the
 * ic_corp_trip drawable, and the text with the contract drawer string.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.beans.NavigationRout

class ContractDrawerMenu(context: Context, attrs: AttributeSet) : DrawerMenuView(context, attrs) {

    override fun getItemTag(): NavigationRout = NavigationRout.CONTRACT

    override fun getMenuIconResource(): Int = R.drawable.ic_corp_trip

    override fun getMenuText(): String = context.getString(R.string.drawer_contract)

}
