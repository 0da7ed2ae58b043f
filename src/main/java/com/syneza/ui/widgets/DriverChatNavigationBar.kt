/*
 * Navigation bar with the driver chat title, limited to one line that ends in an ellipsis.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import com.syneza.R

class DriverChatNavigationBar constructor(context: Context, attrs: AttributeSet) : NavigationBar(context, attrs) {

    override fun getNavText(): String {
        return context.getString(R.string.drawer_driver_chat)
    }

    override fun bindTitle(textView: TextView) {
        // Set after the base binding so these values override any it applies.
        super.bindTitle(textView)
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
