/*
 * Configures a DrawerMenuView entry for payment by supplying its icon, its text and its
 * NavigationRout tag.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.beans.NavigationRout

class PaymentDrawerMenu
@JvmOverloads constructor(context: Context, attrs: AttributeSet): DrawerMenuView(context, attrs){
    override fun getMenuIconResource(): Int
        = R.drawable.ic_payment
    override fun getMenuText(): String
        = context.getString(R.string.drawer_payment)
    // PAYMENT differs from the INFO_PAYMENT tag in PaymentInfoMenu, so the two payment items carry
    // distinct tags.
    override fun getItemTag(): NavigationRout
        = NavigationRout.PAYMENT
}
