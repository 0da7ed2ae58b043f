/*
 * Configures an InfoMenuView item for payment info by supplying its title text and the
 * INFO_PAYMENT route tag.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.beans.NavigationRout

class PaymentInfoMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : InfoMenuView(context, attrs) {
    /**
     * Only the text and tag are overridden here, with no icon hook, unlike PaymentDrawerMenu.
     */
    override fun getMenuText(): String
        = context.getString(R.string.info_payment_title)
    override fun getItemTag(): NavigationRout
        = NavigationRout.INFO_PAYMENT
}
