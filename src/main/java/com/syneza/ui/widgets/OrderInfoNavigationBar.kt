/*
 * Gives NavigationBar the order-info title and restricts the title TextView to a single line with
 * an ellipsis at the end.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import com.syneza.R

class OrderInfoNavigationBar
@JvmOverloads constructor(context: Context, attrs: AttributeSet): NavigationBar(context, attrs) {
    override fun getNavText(): String {
            return context.getString(R.string.order_info_title)
        }

    override fun bindTitle(textView: TextView){
        // Super runs first, so the single-line and end-ellipsis settings are applied afterward and
        // replace any values the base binding sets.
        super.bindTitle(textView)
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
