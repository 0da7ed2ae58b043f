/*
 * Navigation bar variant that shows the discount string as its text.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.syneza.R

class PromoNavigationBar(context: Context, attrs: AttributeSet) : NavigationBar(context, attrs) {
    override fun getNavText(): String {
        return context.getString(R.string.drawer_discount)
    }

    /**
     * Runs the base binding first, so the single-line setting and the trailing ellipsis are
     * applied after whatever the base binding sets.
     */
    override fun bindTitle(textView: TextView) {
        super.bindTitle(textView)
        textView.setSingleLine(true)
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
