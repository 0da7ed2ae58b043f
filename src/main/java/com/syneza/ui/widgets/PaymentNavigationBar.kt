/*
 * Gives NavigationBar the drawer payment string as its title, the same string resource
 * PaymentDrawerMenu uses, and keeps it on one line.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import com.syneza.R

class PaymentNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet): NavigationBar(context, attrs) {
    override fun getNavText(): String {
            return context.getString(R.string.drawer_payment)
        }

    override fun bindTitle(textView: TextView){
        // Super runs first, so the single-line and end-ellipsis settings replace any values the
        // base binding applies, matching OrderInfoNavigationBar.
        super.bindTitle(textView)
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
