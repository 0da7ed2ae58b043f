/*
 * Navigation bar that shows the payment_add_title string and keeps its title to a single line.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import com.syneza.R

class AddCardNavigationBar : NavigationBar {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getNavText(): String {
        return context.getString(R.string.payment_add_title)
    }

    override fun bindTitle(textView: TextView) {
        // The base binding runs first, so the one-line and end-ellipsis settings below take effect
        // over any the base applies.
        super.bindTitle(textView)
        textView.setSingleLine(true)
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
