/*
 * Defines a drawer menu entry for the promo route, taking its label from the discount string
 * resource and its icon from a drawable resource id.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R
import com.syneza.beans.NavigationRout

class PromoDrawerMenu(context: Context, attrs: AttributeSet) : DrawerMenuView(context, attrs) {

    override fun getItemTag(): NavigationRout {
        return NavigationRout.PROMO
    }

    override fun getMenuText(): String {
        return context.getString(R.string.drawer_discount)
    }

    override fun getMenuIconResource(): Int {
        return R.drawable.ic_promo
    }
}
