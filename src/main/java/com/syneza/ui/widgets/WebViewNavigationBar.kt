/*
 * A NavigationBar whose nav text is the web view title string.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.syneza.R

class WebViewNavigationBar : NavigationBar {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun bindTitle(textView: TextView) {
        super.bindTitle(textView)

        // These run after the parent's binding, so the single-line, end-ellipsized title overrides
        // whatever settings that binding makes.
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }

    override fun getNavText() : String {
        return context.getString(R.string.web_view_title)
    }
}
